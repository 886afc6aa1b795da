set -e
npm ci
mvn -q dependency:copy-dependencies
C=node_modules/@capacitor/android/capacitor/src/main
D=target/dependency
S=
P=
mkdir -p target/aar target/r target/assets
for a in $D/*.aar; do
  u=target/aar/$(basename $a)
  unzip -qo $a -d $u
  unzip -qo $u/classes.jar -d target/classes
  P=$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $u/AndroidManifest.xml)
  if [ -d $u/res ]; then S="$S -S $u/res"; fi
done
sed -i 's/<id name=/<item type="id" name=/' target/aar/*/res/values/values.xml
cp -r src/main/assets/. $C/assets/. target/assets
aapt package -f --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res -S $C/res $S -A target/assets \
  -I $D/android-all-*.jar -F target/app.ap_ -m -J target/r --custom-package com.getcapacitor.android --extra-packages ${P#:}
javac -d target/classes -cp "target/classes:$D/*" $(find $C/java target/r -name '*.java')
mvn test
