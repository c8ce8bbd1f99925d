#!/usr/bin/env python3
"""The Android part of the Maven build (called by exec-maven-plugin in generate-sources).

1. target/subset-src: src/main/java less the files in build/left-out.txt.
2. Each AAR in target/aars: classes (and libs/*.jar) into target/classes, res/ into target/aar-res,
   edited so that Debian's aapt 1 takes it.
3. aapt: R classes for the app's and the libraries' packages, and target/resources.ap_.
4. Robolectric's test_config.properties on the test class path.
"""
import glob, os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(ROOT, "target")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
R_PACKAGE = "app"
# Other R packages that the code imports: they get the same R.
EXTRA_R = ["com.minotra.sdk", "app.client.sdk", "app.cards", "app.cards.paymentlist", "app.core.card",
           "app.core.cards", "app.core.common", "app.modules.cards", "app.modules.dalvito",
           # files that name R unqualified, from their own package
           "app.analytics.debug", "app.dalvito", "app.order.cell", "app.order2", "app.res.misc", "app.webview"]
LSTAR = "0x01010647"  # android:lStar, unknown to aapt's framework-res (API 29)


def left_out():
    """Paths (relative to src/main/java) in build/left-out.txt: 'path<TAB>reason' lines."""
    out = set()
    with open(os.path.join(ROOT, "build", "left-out.txt"), encoding="utf-8") as f:
        for line in f:
            if line.strip() and not line.startswith("#"):
                out.add(line.split("\t")[0].strip())
    return out


def subset():
    src, dst = os.path.join(ROOT, "src/main/java"), os.path.join(T, "subset-src")
    shutil.rmtree(dst, ignore_errors=True)
    skip = left_out()
    for d, _, files in os.walk(src):
        for name in files:
            rel = os.path.relpath(os.path.join(d, name), src)
            if rel in skip:
                continue
            os.makedirs(os.path.join(dst, os.path.dirname(rel)), exist_ok=True)
            shutil.copy2(os.path.join(d, name), os.path.join(dst, rel))


def edit_values(text, lstar_styleables):
    text = re.sub(r"<id\s+name=", '<item type="id" name=', text)
    text = re.sub(r'(<item type="id" name="[^"]*")\s*/>', r"\1/>", text)
    text = re.sub(r'<dimen name="([^"]+)">(-?[0-9.]+%)</dimen>', r'<item type="dimen" name="\1">\2</item>', text)
    # macros: drop the definitions, put their values in place of @macro/x
    macros = dict(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', text))
    text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", text)
    for styleable, body in re.findall(r'<declare-styleable name="([^"]+)">(.*?)</declare-styleable>', text, re.S):
        if 'name="android:lStar"' in body:
            lstar_styleables.add(styleable)
    text = re.sub(r'\s*<attr name="android:lStar"\s*/>', "", text)
    text = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r"\1", text)
    text = re.sub(r'<attr\s+format="[^"]*"\s+(name="android:[^"]+")', r"<attr \1", text)
    return text, macros


def unpack_aars():
    res_out = os.path.join(T, "aar-res")
    stamp = os.path.join(res_out, ".done")
    lstar_file = os.path.join(res_out, ".lstar")
    aars = sorted(glob.glob(os.path.join(T, "aars", "*.aar")))
    done = os.path.join(T, "classes", ".aars")
    names = "\n".join(os.path.basename(a) for a in aars)
    if os.path.exists(stamp) and os.path.exists(done) and open(done).read() == names:
        return [d for d in sorted(glob.glob(os.path.join(res_out, "*"))) if os.path.isdir(d)], \
            set(open(lstar_file).read().split()), open(stamp).read().split()
    shutil.rmtree(res_out, ignore_errors=True)
    classes = os.path.join(T, "classes")
    os.makedirs(classes, exist_ok=True)
    packages, lstar, macros = [], set(), {}
    for aar in aars:
        name = os.path.basename(aar)[:-4]
        with zipfile.ZipFile(aar) as z:
            for entry in z.namelist():
                if entry == "classes.jar" or (entry.startswith("libs/") and entry.endswith(".jar")):
                    jar = os.path.join(T, "aar-jars", name, entry.replace("/", "_"))
                    os.makedirs(os.path.dirname(jar), exist_ok=True)
                    with open(jar, "wb") as f:
                        f.write(z.read(entry))
                    with zipfile.ZipFile(jar) as j:
                        for c in j.namelist():
                            if (c.endswith(".class") and not c.startswith("META-INF/versions")) or c.endswith(".kotlin_module"):
                                j.extract(c, classes)
                elif entry.startswith("res/") and not entry.endswith("/"):
                    folder = entry.split("/")[1]
                    m = re.search(r"-v(\d+)$", folder)
                    if m and int(m.group(1)) > 29:
                        continue
                    z.extract(entry, os.path.join(res_out, name))
            man = z.read("AndroidManifest.xml").decode("utf-8")
            pkg = re.search(r'package="([^"]+)"', man).group(1)
            if os.path.isdir(os.path.join(res_out, name, "res")):
                packages.append(pkg)
    ids = set()
    for f in glob.glob(os.path.join(res_out, "*", "res", "**", "*.xml"), recursive=True):
        text = open(f, encoding="utf-8").read()
        if "/values" in f:
            text, found = edit_values(text, lstar)
            macros.update(found)
        else:
            text = re.sub(r'\s+android:lStar="[^"]*"', "", text)
            ids.update(re.findall(r'@\+id/([A-Za-z0-9_]+)', text))
        open(f, "w", encoding="utf-8").write(text)
    for f in glob.glob(os.path.join(res_out, "*", "res", "**", "*.xml"), recursive=True):
        text = open(f, encoding="utf-8").read()
        if "@macro/" in text:
            text = re.sub(r"@macro/([A-Za-z0-9_]+)", lambda m: macros[m.group(1)], text)
            open(f, "w", encoding="utf-8").write(text)
    # aapt 1 rejects @id/ references ahead of their @+id: declare every library id in values
    first = sorted(glob.glob(os.path.join(res_out, "*", "res")))[0]
    os.makedirs(os.path.join(first, "values"), exist_ok=True)
    with open(os.path.join(first, "values", "aar_ids.xml"), "w") as f:
        f.write("<resources>\n" + "".join('  <item type="id" name="%s"/>\n' % i for i in sorted(ids)) + "</resources>\n")
    open(lstar_file, "w").write("\n".join(sorted(lstar)))
    open(stamp, "w").write("\n".join(sorted(set(packages))))
    open(done, "w").write(names)
    return [d for d in sorted(glob.glob(os.path.join(res_out, "*"))) if os.path.isdir(d)], lstar, sorted(set(packages))


def put_back_lstar(java, styleables):
    """aapt 1 dropped android:lStar: put it back into the styleable arrays, indexes moved on."""
    text = open(java, encoding="utf-8").read()
    for name in styleables:
        m = re.search(r"(public static final int\[\] %s = \{)([^}]*)(\};)" % name, text)
        if not m:
            continue
        values = [v.strip() for v in m.group(2).split(",") if v.strip()]
        if LSTAR in values:
            continue
        k = sum(1 for v in values if int(v, 16) < int(LSTAR, 16))
        values.insert(k, LSTAR)
        text = text[:m.start(2)] + "\n            " + ", ".join(values) + "\n        " + text[m.end(2):]

        def shift(f):
            i = int(f.group(2))
            return "%s%d;" % (f.group(1), i + 1 if i >= k else i)
        text = re.sub(r"(public static final int %s_[A-Za-z0-9_]+ = )(\d+);" % name, shift, text)
        text = text.replace("public static final int[] %s = {" % name,
                            "public static final int %s_android_lStar = %d;\n        public static final int[] %s = {"
                            % (name, k, name), 1)
    open(java, "w", encoding="utf-8").write(text)


def aapt(res_dirs, lstar, packages):
    gen = os.path.join(T, "generated-sources", "aapt")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", os.path.join(ROOT, "src/main/AndroidManifest.xml"), "-I", FRAMEWORK,
           "-S", os.path.join(ROOT, "src/main/res")]
    for d in res_dirs:
        cmd += ["-S", os.path.join(d, "res")]
    extra = [p for p in EXTRA_R + packages if p != R_PACKAGE]
    cmd += ["--custom-package", R_PACKAGE, "--extra-packages", ":".join(extra),
            "-J", gen, "-F", os.path.join(T, "resources.ap_")]
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode:
        sys.stderr.write(r.stdout + r.stderr)
        sys.exit("aapt failed")
    for java in glob.glob(os.path.join(gen, "**", "R.java"), recursive=True):
        put_back_lstar(java, lstar)


def test_config():
    d = os.path.join(T, "test-classes", "com", "android", "tools")
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, "test_config.properties"), "w") as f:
        f.write("android_merged_manifest=%s\n" % os.path.join(ROOT, "src/main/AndroidManifest.xml"))
        f.write("android_merged_resources=%s\n" % os.path.join(ROOT, "src/main/res"))
        f.write("android_merged_assets=%s\n" % os.path.join(ROOT, "src/main/assets"))
        f.write("android_resource_apk=%s\n" % os.path.join(T, "resources.ap_"))
        f.write("android_custom_package=%s\n" % R_PACKAGE)


def readme():
    """Rewrites the README's section on what is left out of the build from build/left-out.txt."""
    rows = [l.rstrip("\n").split("\t", 1) for l in open(os.path.join(ROOT, "build", "left-out.txt"), encoding="utf-8")
            if l.strip() and not l.startswith("#")]
    body = "%d files of src/main/java are not built yet; each with its first error:\n\n" % len(rows)
    body += "".join("- `%s`: %s\n" % (p, r[0] if r else "") for p, *r in sorted(rows))
    path = os.path.join(ROOT, "README.md")
    text = open(path, encoding="utf-8").read()
    start, end = "<!-- left-out:start -->\n", "<!-- left-out:end -->"
    text = text[:text.index(start) + len(start)] + body + text[text.index(end):]
    open(path, "w", encoding="utf-8").write(text)


if __name__ == "__main__" and sys.argv[1:] == ["--readme"]:
    readme()
elif __name__ == "__main__":
    subset()
    aapt(*unpack_aars())
    test_config()
