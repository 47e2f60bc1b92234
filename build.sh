# Builds and tests (arguments go to mvn). The AARs' classes go to target/classes.
set -e
mvn -q -B dependency:copy-dependencies -DincludeTypes=aar -Dmdep.prependGroupId=true
cd target && mkdir -p aar gen
for f in dependency/*.aar; do
    d=aar/$(basename $f .aar)
    unzip -qo $f -d $d
    unzip -qo $d/classes.jar -d classes
done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res $(printf -- '-S %s ' aar/*/res) \
    --extra-packages $(sed -n 's/.*package="\([^"]*\)".*/\1/p' aar/*/AndroidManifest.xml | paste -sd:) \
    -I /usr/share/android-framework-res/framework-res.apk -J gen -F res.apk
rm -f gen/com/fenreren/gharkirecipes/Manifest.java
cd .. && mvn -B test -DargLine="-Drobolectric.usePreinstrumentedJars=false -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=8089" "$@"
