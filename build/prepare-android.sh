#!/usr/bin/env bash
# Unpacks the AAR dependencies into target/classes, rewrites the aapt2-only resource syntax that
# Debian's aapt (v1) rejects, and runs aapt once over the app's and the libraries' resources to make R.
# Called by Maven (generate-sources); argument: the project base directory.
set -euo pipefail
base=$1; t=$base/target
pkg=com.gulumulu.searchmaster
fw=/usr/share/android-framework-res/framework-res.apk
rm -rf "$t/aar" "$t/res-app" "$t/generated-sources/aapt"
mkdir -p "$t/aar" "$t/classes" "$t/generated-sources/aapt" "$t/test-classes/com/android/tools"
resdirs=(); pkgs=()
while IFS= read -r f; do
  d=$t/aar/$(basename "$(dirname "$(dirname "$f")")")-$(basename "$f" .aar)
  mkdir -p "$d"; unzip -qo "$f" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$t/classes"
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$t/classes"; done
  if [ -d "$d/res" ]; then resdirs+=("$d/res"); fi
  if [ -s "$d/R.txt" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && pkgs+=("$p")
  fi
done < <(find "$t/aars" -name '*.aar' | sort)
cp -r "$base/src/main/res" "$t/res-app"
fix() {  # the aapt2 syntax aapt v1 rejects, rewritten with the same meaning
  find "$1" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r perl -pi -e \
    's/<id name=/<item type="id" name=/g;
     s/<attr ([^>]*?)\s*format="[^"]*"([^>]*name="android:)/<attr $1$2/g;
     s/(<attr name="android:[^"]*")\s*format="[^"]*"/$1/g;
     s#<dimen name="([^"]*)">([0-9.]+%)</dimen>#<item type="dimen" format="fraction" name="$1">$2</item>#g'
  find "$1" -name '*.xml' ! -path '*/values*' -print0 | xargs -0 -r sed -i -e 's/="@id\//="@+id\//g'
}
fix "$t/res-app"
for r in "${resdirs[@]}"; do fix "$r"; done
args=(); for r in "${resdirs[@]}"; do args+=(-S "$r"); done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | grep -v "^$pkg\$" | paste -sd:)
aapt package -f -m --auto-add-overlay --no-version-vectors --min-sdk-version 21 --target-sdk-version 34 \
  -M "$base/src/main/AndroidManifest.xml" -I "$fw" -A "$base/src/main/assets" \
  -S "$t/res-app" "${args[@]}" --extra-packages "$extra" \
  -J "$t/generated-sources/aapt" -F "$t/resources.ap_"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<P
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.ap_
android_custom_package=$pkg
P
