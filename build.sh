set -e
mvn -q dependency:copy-dependencies -DoutputDirectory=target/lib
npm i --no-save --prefix target @capacitor/android@6.2.2
cap=target/node_modules/@capacitor/android/capacitor/src/main
mkdir -p target/gen
for aar in target/lib/*.aar; do
  unzip -qo $aar -d ${aar%.aar}
  unzip -qo ${aar%.aar}/classes.jar -d target/classes
done
sed -i 's/<id name=/<item type="id" name=/' target/lib/*/res/values/values.xml
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S $cap/res $(printf ' -S %s' target/lib/*/res) \
  -I target/lib/android-all-*.jar -A src/main/assets -A $cap/assets -J target/gen -F target/app.apk \
  --extra-packages com.getcapacitor.android$(sed -n 's/.*package="\([^"]*\)".*/:\1/p' target/lib/*/AndroidManifest.xml | tr -d '\n')
javac -d target/classes -cp "target/classes:target/lib/*" $(find target/gen $cap/java -name '*.java')
mvn test
