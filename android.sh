#!/usr/bin/env bash
# Run by Maven before compiling: puts the classes of the aars (copied to target/aar) on the
# classpath through target/classes, then has aapt make R and the resource package that
# Robolectric reads (src/test/resources/com/android/tools/test_config.properties).
set -euo pipefail
cd target
mkdir -p classes generated-sources/r
for aar in aar/*.aar; do
    unzip -qo "$aar" classes.jar -d aar/tmp
    unzip -qo aar/tmp/classes.jar -d classes
done
unzip -qo aar/glide-4*.aar 'res/*' -d aar/glide
aapt package -f -m --auto-add-overlay --extra-packages com.bumptech.glide \
    -M ../src/main/AndroidManifest.xml -S ../src/main/res -S aar/glide/res \
    -I /usr/share/android-framework-res/framework-res.apk \
    -J generated-sources/r -F resources.ap_
