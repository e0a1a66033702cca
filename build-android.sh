#!/bin/bash
# Called by the pom (generate-sources): unpacks the AARs that Maven copied to target/aar,
# makes R and the binary resources with aapt, and tells Robolectric where they are.
set -e
T=$PWD/target
mkdir -p "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r"
res=() extra=()
for aar in "$T"/aar/main/*.aar "$T"/aar/test/*.aar; do
    dir=${aar%.aar}
    unzip -qo "$aar" -d "$dir"
    case $aar in */test/*) out=$T/test-classes ;; *) out=$T/classes ;; esac
    unzip -qo "$dir/classes.jar" -d "$out"
    if [ -n "$(ls -A "$dir/res" 2>/dev/null)" ]; then
        res+=(-S "$dir/res")
        pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")
        # androidx.core.R is src/main/java/androidx/core/R.java.
        [ "$pkg" = androidx.core ] || extra+=("$pkg")
    fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk -A src/main/assets \
    -J "$T/generated-sources/r" -F "$T/app.ap_" --extra-packages "$(IFS=:; echo "${extra[*]}")"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/app.ap_
android_custom_package=com.welsavex.likeapplication
PROPS
