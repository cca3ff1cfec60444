#!/usr/bin/env bash
# Called by the build (pom.xml, generate-sources): unpacks the AARs that Maven copied to target/aars,
# puts their classes on the class path, makes R and the resource apk with aapt, and writes the
# config through which Robolectric finds the app.
set -euo pipefail
cd "$(dirname "$0")"
for f in target/aars/*.aar; do rm -rf "${f%.aar}"; unzip -qo "$f" -d "${f%.aar}"; done
res=(); pkgs=()
for a in target/aars/*/; do
  if [ -f "$a/classes.jar" ]; then
    case $a in *monitor*|*espresso*) out=target/test-classes;; *) out=target/classes;; esac
    mkdir -p $out; unzip -qo "$a/classes.jar" -d $out
  fi
  [ -d "$a/res" ] && [ -n "$(ls -A "$a/res")" ] || continue
  res+=(-S "$a/res")
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$a/AndroidManifest.xml" | head -1)")
done
mkdir -p target/generated-sources/r target/test-classes/com/android/tools
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk -J target/generated-sources/r \
  -F target/resources.ap_ --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
printf 'android_merged_manifest=%s\nandroid_merged_assets=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n' \
  "$PWD/src/main/AndroidManifest.xml" "$PWD/src/main/assets" "$PWD/target/resources.ap_" \
  com.beldario.chatrouletteapp2020 > target/test-classes/com/android/tools/test_config.properties
