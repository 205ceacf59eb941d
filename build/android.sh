#!/usr/bin/env bash
# The Android part of the Maven build (called by maven-antrun-plugin after maven-dependency-plugin
# has copied the AARs to target/aar): puts each AAR's classes on the class path, makes R and the
# resources APK with Debian's aapt from src/main/res and the AARs' res/, and tells Robolectric
# where they are.
set -euo pipefail
target=$1
cd "$(dirname "$0")/.."
framework=/usr/share/android-framework-res/framework-res.apk

# 1. Classes: each AAR unpacked once, its classes.jar and libs/*.jar into target/classes.
mkdir -p "$target/classes"
for file in "$target"/aar/*.aar; do
  aar="${file%.aar}/"
  [ -d "$aar" ] && continue
  unzip -qo "$file" -d "$aar"
  for jar in "$aar"classes.jar "$aar"libs/*.jar; do
    if [ -f "$jar" ]; then unzip -qo "$jar" -x 'META-INF/*.SF' 'META-INF/*.RSA' -d "$target/classes"; fi
  done
done

# 1b. Assets: the AARs' (ThreeTenABP's time-zone data) in one folder, as the APK holds them.
mkdir -p "$target/assets"
for assets in "$target"/aar/*/assets/; do if [ -d "$assets" ]; then cp -r "$assets". "$target/assets/"; fi; done

# 2. Library resources (prepared once), with the mechanical fixes that this old aapt (API 29
#    framework) needs: no -v31+ folders, no android:lStar, no attribute twice in one styleable nor
#    an android: one redefined, @id before @+id, <item type="id"> for <id>.
[ -d "$target/aar-res" ] || python3 - "$target" <<'EOF'
import glob, os, re, shutil, sys
target = sys.argv[1]
def dedupe(styleable):
    seen = set()
    def one(attr):
        if attr.group(1) in seen:
            return ""
        seen.add(attr.group(1))
        return attr.group(0)
    return re.sub(r'\s*<attr [^>]*?name="([^"]+)"[^>]*/>', one, styleable.group(0))
for res in sorted(glob.glob(f"{target}/aar/*/res")):
    out = f"{target}/aar-res/{os.path.basename(os.path.dirname(res))}"
    shutil.copytree(res, out, ignore=lambda d, names: [n for n in names if re.search(r"-v(3[1-9]|[4-9][0-9])(-|$)", n)])
    for path in glob.glob(f"{out}/*/*.xml"):
        text = original = open(path, encoding="utf-8").read()
        text = re.sub(r'[^\n]*android:lStar[^\n]*\n', "", text)
        if "/layout" in path:
            text = text.replace('"@id/', '"@+id/')
        text = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', text)
        text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
        text = re.sub(r'<declare-styleable[^>]*>.*?</declare-styleable>', dedupe, text, flags=re.S)
        if text != original:
            open(path, "w", encoding="utf-8").write(text)
EOF

# 3. R for the app and for every library package, and the resources APK, when the app's
#    resources or manifest changed.
apk="$target/resources.ap_"
if [ ! -f "$apk" ] || [ -n "$(find src/main/res src/main/AndroidManifest.xml -newer "$apk" | head -1)" ] || ! unzip -l "$apk" | grep -q ' assets/'; then
  res_args=()
  for res in "$target"/aar-res/*/; do res_args+=(-S "$res"); done
  packages=$(cat "$target"/aar/*/AndroidManifest.xml | grep -o 'package="[^"]*"' | cut -d'"' -f2 | sort -u | paste -sd: -)
  mkdir -p "$target/src"
  # This aapt knows no res/navigation: the graphs go in as xml resources, and R.navigation (added
  # below) names the same ids.
  res="$target/res"
  rm -rf "$res" && cp -r src/main/res "$res"
  if [ -d "$res/navigation" ]; then
    mkdir -p "$res/xml" && mv "$res"/navigation/*.xml "$res/xml/" && rmdir "$res/navigation"
    grep -rl '@navigation/' "$res" | xargs -r sed -i 's|@navigation/|@xml/|g'
  fi
  aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M src/main/AndroidManifest.xml -I "$framework" \
    -S "$res" "${res_args[@]}" --extra-packages "$packages" -A "$target/assets" \
    -J "$target/src" -F "$apk"
  python3 - "$target/src/com/evtelio/android/R.java" src/main/res/navigation <<'EOF'
import pathlib, re, sys
r, nav = pathlib.Path(sys.argv[1]), pathlib.Path(sys.argv[2])
names = sorted(p.stem for p in nav.glob("*.xml")) if nav.is_dir() else []
if names:
    text = r.read_text()
    xml = re.search(r"public static final class xml \{(.*?)\n    \}", text, re.S).group(1)
    ids = dict(re.findall(r"int (\w+)=(0x[0-9a-f]+);", xml))
    body = "".join(f"        public static final int {n}={ids[n]};\n" for n in names)
    text = text.replace("    public static final class xml {",
                        "    public static final class navigation {\n" + body + "    }\n    public static final class xml {", 1)
    r.write_text(text)
EOF
  # core's ColorStateListItem reads android:lStar (API 31, dropped above for this aapt): put its
  # framework id back into each R's styleable, in sorted place, as the runtime (SDK 35) knows it.
  python3 - "$target/src" <<'EOF'
import pathlib, re, sys
for r in pathlib.Path(sys.argv[1]).rglob("R.java"):
    text = r.read_text()
    m = re.search(r"int\[\] ColorStateListItem = \{([^}]*)\}", text)
    if not m or "ColorStateListItem_android_lStar" in text:
        continue
    ids = [int(x, 16) for x in re.findall(r"0x[0-9a-f]+", m.group(1))]
    pos = sum(1 for i in ids if i < 0x01010647)
    ids.insert(pos, 0x01010647)
    text = text[:m.start(1)] + ", ".join(f"0x{i:08x}" for i in ids) + text[m.end(1):]
    text = re.sub(r"(int ColorStateListItem_\w+ = )(\d+);",
                  lambda f: f"{f.group(1)}{int(f.group(2)) + (int(f.group(2)) >= pos)};", text)
    text = text.replace("int ColorStateListItem_alpha", f"int ColorStateListItem_android_lStar = {pos};\n        public static final int ColorStateListItem_alpha", 1)
    r.write_text(text)
EOF
fi

# 4. Robolectric reads the APK and manifest through this file on the test class path.
mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$apk
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$target/assets
android_custom_package=com.evtelio.android
EOF
