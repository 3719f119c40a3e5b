#!/bin/bash
# Puts the classes of each AAR on Maven's class path and links the app's resources with aapt:
# R.java for the app and each AAR with resources, and target/resources.apk for Robolectric.
set -e
framework_res="$1"
mkdir -p target/classes target/test-classes target/generated-sources/r target/aar-res
res_args=(-S src/main/res)
packages=()
for aar in target/aar/test/*.aar; do
    name=$(basename "$aar" .aar)
    out=target/aar-res/$name
    rm -rf "$out" && mkdir -p "$out"
    unzip -q -o "$aar" -d "$out"
    if [ -f "target/aar/main/$name.aar" ]; then classes=target/classes; else classes=target/test-classes; fi
    [ -f "$out/classes.jar" ] && unzip -q -o "$out/classes.jar" -d "$classes"
    if [ -d "$out/res" ] && [ -n "$(ls -A "$out/res")" ]; then
        res_args+=(-S "$out/res")
        packages+=("$(grep -o 'package="[^"]*"' "$out/AndroidManifest.xml" | cut -d'"' -f2)")
    fi
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --extra-packages "$extra" -M src/main/AndroidManifest.xml \
    "${res_args[@]}" -A src/main/assets -I "$framework_res" -J target/generated-sources/r -F target/resources.apk
