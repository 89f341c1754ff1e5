#!/bin/bash
# Part of the Maven build (pom.xml, phase generate-sources): unpacks the AARs that
# maven-dependency-plugin copied, puts their classes on the class path, and runs Debian's aapt
# to generate R (for the app and each library with resources) and the resource .ap_ that
# Robolectric reads in its binary resource mode.
set -euo pipefail
base="$1"                    # ${project.basedir}
out="$2"                     # ${project.build.directory}/android
gen="$3"                     # generated sources folder for R
framework=/usr/share/android-framework-res/framework-res.apk

rm -rf "$out/aar" "$out/classes" "$gen" "$out/config"
mkdir -p "$out/aar" "$out/classes" "$gen" "$out/config/com/android/tools"

res_dirs=()
packages=()
for aar in "$out"/aars/*.aar; do
    name=$(basename "$aar" .aar)
    dir="$out/aar/$name"
    mkdir -p "$dir"
    unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        if [ -f "$jar" ]; then unzip -qo "$jar" -d "$out/classes"; fi
    done
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        res_dirs+=(-S "$dir/res")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
done

rm -rf "$out/classes/META-INF"
extra=$(IFS=:; echo "${packages[*]}")
assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M "$base/src/main/AndroidManifest.xml" \
    -S "$base/src/main/res" "${res_dirs[@]}" "${assets[@]}" \
    -I "$framework" -J "$gen" --extra-packages "$extra" \
    -F "$out/resources.ap_"

cat > "$out/config/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$out/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_assets=$base/src/main/assets
android_custom_package=com.galnebex.purchase
PROPS
