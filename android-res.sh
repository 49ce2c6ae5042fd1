#!/usr/bin/env bash
# Called by Maven (exec-maven-plugin, generate-sources) from the project root.
# Input : target/aars.txt  - ':'-separated AAR paths written by dependency:build-classpath
# Output: target/classes/...              classes of every AAR (classes.jar + libs/*.jar)
#         target/generated-sources/aapt/  R.java for the app and every library package
#         target/resources.ap_            compiled resources + manifest, read by Robolectric
set -euo pipefail

T=target
AAPT=${AAPT:-aapt}
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}

command -v "$AAPT" >/dev/null && [ -f "$FRAMEWORK_RES" ] || {
  echo "aapt or $FRAMEWORK_RES missing: apt-get install -y aapt android-framework-res unzip" >&2
  exit 1
}

rm -rf "$T/aar" "$T/generated-sources/aapt" "$T/assets"
mkdir -p "$T/aar" "$T/classes" "$T/generated-sources/aapt" "$T/assets"

res=(-S src/main/res)       # app resources first: leftmost -S wins on conflicts
pkgs=()
n=0
IFS=: read -ra aars < "$T/aars.txt" || true   # file has no trailing newline
for aar in "${aars[@]}"; do
  n=$((n + 1))
  d="$T/aar/$(printf %03d "$n")-$(basename "$aar" .aar)"
  unzip -q -o "$aar" -d "$d"
  for jar in "$d/classes.jar" "$d"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$T/classes"
  done
  [ -d "$d/res" ] && res+=(-S "$d/res")
  [ -d "$d/assets" ] && cp -R "$d/assets/." "$T/assets/"
  pkg=$(sed -n 's/.*[[:space:]]package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" 2>/dev/null | head -n 1)
  [ -n "$pkg" ] && pkgs+=("$pkg")
done
[ -d src/main/assets ] && cp -R src/main/assets/. "$T/assets/"

# the project's own modules import their own R, with the app's ids
pkgs+=(com.example.libbase com.uni.dateselectdialog)
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)

"$AAPT" package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml \
  -I "$FRAMEWORK_RES" \
  "${res[@]}" \
  -A "$T/assets" \
  --extra-packages "$extra" \
  -J "$T/generated-sources/aapt" \
  -F "$T/resources.ap_"

echo "android-res.sh: ${#aars[@]} AARs unpacked, R.java for the app + ${#pkgs[@]} library packages"
