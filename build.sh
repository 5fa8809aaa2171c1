# Builds Capacitor, its AARs and the app, then runs its test.
set -e
npm install
mvn -q dependency:copy-dependencies
c=node_modules/@capacitor/android/capacitor/src/main
mkdir -p target/gen
for a in target/dependency/*.aar; do
  d=target/gen/$(basename $a .aar)
  unzip -qo $a -d $d
  unzip -qo $d/classes.jar -d target/classes
done
sed -i 's/<id name=/<item type="id" name=/' target/gen/*/res/values/values.xml
aapt package -f --auto-add-overlay -M src/main/AndroidManifest.xml -S $c/res $(printf ' -S %s' target/gen/*/res) \
  -A src/main/assets -A $c/assets -I target/dependency/android-all-*.jar -F target/app.apk -m -J target/gen \
  --custom-package com.getcapacitor.android --extra-packages $(grep -ho 'package="[^"]*' target/gen/*/AndroidManifest.xml | cut -c10- | paste -sd:)
javac -cp "target/classes:target/dependency/*" -d target/classes $(find $c/java target/gen -name '*.java')
mvn -ntp test
