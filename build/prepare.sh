#!/bin/bash
# Unpacks the AARs that maven-dependency-plugin copied to target/aars, puts their classes in
# target/classes, jetifies the ones built against the support library, and runs aapt over the
# app's resources and theirs: R for the app and each library package, and target/resources.apk.
# Argument: the test classpath (it holds jetifier-processor).
set -e
cd "$(dirname "$0")/.."
target=target
work=$target/aar
gen=$target/generated-sources/r
rm -rf "$work" "$gen"
mkdir -p "$work" "$gen" "$target/classes"

packages=com.yyets.SubTitle
resdirs=()
jetify=()
for aar in "$target"/aars/*.aar; do
    name=$(basename "$aar" .aar)
    dir=$work/$name
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] || continue
        case "$name" in
            # SmartRefreshLayout 2.x is compiled against android.support.
            refresh-*) jetify+=("$jar" "$jar.jetified.jar") ;;
            *) unzip -q -o "$jar" -d "$target/classes" ;;
        esac
    done
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        # aapt v1 reads neither <id name=".."/> nor format= on android: attrs.
        find "$dir/res" -path '*values*' -name '*.xml' -exec sed -i -E \
            -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
            -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' \
            -e 's#<attr format="[^"]*" (name="android:[^"]*")#<attr \1#g' {} +
        resdirs+=(-S "$dir/res")
        packages=$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    fi
done

# AARs that only the tests use (androidx.test) go to the test classes.
mkdir -p "$target/test-classes"
for aar in "$target"/test-aars/*.aar; do
    name=$(basename "$aar" .aar)
    [ -f "$target/aars/$name.aar" ] && continue
    unzip -q -o "$aar" classes.jar -d "$work/test-$name"
    unzip -q -o "$work/test-$name/classes.jar" -d "$target/test-classes"
done

if [ ${#jetify[@]} -gt 0 ]; then
    java -cp "$1" build/Jetify.java "${jetify[@]}"
    for ((i = 1; i < ${#jetify[@]}; i += 2)); do
        unzip -q -o "${jetify[$i]}" -d "$target/classes"
    done
fi

aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk \
    -S src/main/res "${resdirs[@]}" --extra-packages "$packages" \
    -J "$gen" -F "$target/resources.apk"
