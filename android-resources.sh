#!/bin/bash
# Run by Maven before compiling: unpacks the AARs that maven-dependency-plugin copied to target/aar,
# puts their classes into target/classes, and builds R.java and target/learnarticle.ap_ with aapt.
set -euo pipefail
cd "$(dirname "$0")"
root=$PWD/target
rm -rf "$root/aar-unpacked" "$root/generated-sources/r"
mkdir -p "$root/classes" "$root/aar-unpacked" "$root/generated-sources/r"
resources=()
packages=()
for aar in "$root"/aar/*.aar; do
    dir=$root/aar-unpacked/$(basename "$aar" .aar)
    mkdir -p "$dir"
    (cd "$dir" && jar xf "$aar")
    if [ -f "$dir/classes.jar" ]; then
        (cd "$root/classes" && jar xf "$dir/classes.jar")
    fi
    if [ -d "$dir/res" ]; then
        # aapt 1 rejects <id name="x"/> in values files.
        find "$dir/res" -path '*/values*' -name '*.xml' \
            -exec sed -i 's|<id name="\([^"]*\)"[[:space:]]*/>|<item type="id" name="\1"/>|g' {} +
        resources+=(-S "$dir/res")
    fi
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
done
aapt package -f -m --auto-add-overlay \
    -M src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk \
    -S src/main/res "${resources[@]}" \
    -A src/main/assets \
    -J "$root/generated-sources/r" \
    -F "$root/learnarticle.ap_" \
    --extra-packages "$(IFS=:; echo "${packages[*]}")"
