#!/usr/bin/env python3
"""The build's resource and source step (run by Maven in generate-sources).

1. Unpacks each AAR of target/aars: its classes.jar and libs/*.jar into target/classes
   (test-only AARs into target/test-classes), its res/ into target/aar-res in the form
   Debian's aapt 1 reads.
2. Links the app's and the AARs' resources with aapt into R classes (target/generated-sources/r,
   compiled here into target/classes) and target/resources.apk, which Robolectric reads
   (com/android/tools/test_config.properties in target/test-classes).
3. Lays the folders and files named in build/sources.txt into target/src-in, the build's one
   source folder. A line names a path under src/main/java; a line starting with '!' leaves a
   path out again. The first commit's R.java files stand aside for the generated ones.
"""
import glob, hashlib, os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.abspath(sys.argv[1]) if len(sys.argv) > 1 else os.path.join(ROOT, "target")
SRC = os.path.join(ROOT, "src", "main", "java")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
MANIFEST = os.path.join(ROOT, "src", "main", "AndroidManifest.xml")
APP_RES = os.path.join(ROOT, "src", "main", "res")
APP_ASSETS = os.path.join(ROOT, "src", "main", "assets")
# The support library (com.android.support, android.arch) is the pre-androidx twin of androidx that only
# the old Java versions import: its attrs clash with androidx's in one aapt run, so only its classes are used.
# ExoPlayer 2's UI (the Reader version's players) is media3-ui's older twin: its attrs clash with media3-ui's the same way.
CLASSES_ONLY = ("com.android.support.", "android.arch.", "com.google.android.exoplayer.exoplayer-ui")


def run(cmd, **kw):
    p = subprocess.run(cmd, capture_output=True, text=True, **kw)
    if p.returncode:
        sys.stderr.write(p.stdout + p.stderr)
        raise SystemExit(f"failed: {' '.join(cmd[:3])} ...")
    return p.stdout


def unzip_classes(jar, dest, tag):
    with zipfile.ZipFile(jar) as z:
        for info in z.infolist():
            name = info.filename
            if info.is_dir():
                continue
            if name.startswith("META-INF/") and name.endswith(".kotlin_module"):
                name = name[:-len(".kotlin_module")] + "-" + tag + ".kotlin_module"
            elif name.startswith("META-INF/") and not name.startswith("META-INF/services/"):
                continue
            out = os.path.join(dest, name)
            os.makedirs(os.path.dirname(out), exist_ok=True)
            with z.open(info) as src, open(out, "wb") as dst:
                shutil.copyfileobj(src, dst)


def rewrite_values(text):
    """Rewrites the newer resource syntax of a values file into the aapt-1 form of the same thing."""
    text = re.sub(r"<id\s+name=", '<item type="id" name=', text)
    text = re.sub(r'(<item type="id" name="[^"]*")\s*/>', r"\1/>", text)

    def styleable(m):
        t = re.sub(r'(<attr\s+name="android:[^"]+")\s+format="[^"]*"', r"\1", m.group(0))
        return re.sub(r'<attr\s+format="[^"]*"\s+(name="android:[^"]+")', r"<attr \1", t)
    text = re.sub(r"<declare-styleable.*?</declare-styleable>", styleable, text, flags=re.S)
    text = re.sub(r'<dimen\s+name="([^"]+)"\s*>\s*([-0-9.]+%p?)\s*</dimen>',
                  r'<item type="dimen" name="\1" format="fraction">\2</item>', text)
    return text


def unpack_aars():
    main = {os.path.basename(p) for p in glob.glob(os.path.join(T, "aars-main", "*.aar"))}
    res_dirs, packages = [], []
    for aar in sorted(glob.glob(os.path.join(T, "aars", "*.aar"))):
        name = os.path.basename(aar)[:-4]
        tag = re.sub(r"[^A-Za-z0-9_.-]", "_", name)
        dest = os.path.join(T, "aar", name)
        stamp = os.path.join(dest, ".done")
        classes = os.path.join(T, "classes" if os.path.basename(aar) in main else "test-classes")
        if not os.path.exists(stamp) or not os.path.exists(os.path.join(classes, ".aars")):
            shutil.rmtree(dest, ignore_errors=True)
            os.makedirs(dest)
            with zipfile.ZipFile(aar) as z:
                z.extractall(dest)
            for jar in [os.path.join(dest, "classes.jar")] + glob.glob(os.path.join(dest, "libs", "*.jar")):
                if os.path.exists(jar):
                    unzip_classes(jar, classes, tag + "-" + os.path.basename(jar)[:-4])
            open(stamp, "w").close()
        if name.startswith(CLASSES_ONLY):
            continue
        res = os.path.join(dest, "res")
        rtxt = os.path.join(dest, "R.txt")
        if os.path.isdir(res) and os.listdir(res):
            fixed = os.path.join(T, "aar-res", name)
            if not os.path.exists(os.path.join(fixed, ".done")):
                shutil.rmtree(fixed, ignore_errors=True)
                shutil.copytree(res, fixed)
                for f in glob.glob(os.path.join(fixed, "values*", "*.xml")):
                    t = open(f, encoding="utf-8").read()
                    n = rewrite_values(t)
                    if n != t:
                        open(f, "w", encoding="utf-8").write(n)
                open(os.path.join(fixed, ".done"), "w").close()
            res_dirs.append(fixed)
        if os.path.exists(rtxt) and os.path.getsize(rtxt) > 0:
            m = re.search(r'package="([^"]+)"', open(os.path.join(dest, "AndroidManifest.xml")).read())
            if m:
                packages.append(m.group(1))
    for d in ("classes", "test-classes"):
        os.makedirs(os.path.join(T, d), exist_ok=True)
        open(os.path.join(T, d, ".aars"), "w").close()
    return res_dirs, packages


def expand_macros(res_dirs):
    """@macro/x -> the value the macro stands for (material's are plain ?attr/ aliases)."""
    macros = {}
    for d in res_dirs:
        for f in glob.glob(os.path.join(d, "values*", "*.xml")):
            for m in re.finditer(r'<macro\s+name="([^"]+)"\s*>([^<]*)</macro>', open(f, encoding="utf-8").read()):
                macros[m.group(1)] = m.group(2).strip()
    if not macros:
        return
    for d in res_dirs:
        for f in glob.glob(os.path.join(d, "*", "*.xml")):
            t = open(f, encoding="utf-8").read()
            if "@macro/" not in t and "<macro" not in t:
                continue
            n = re.sub(r"\s*<macro\s+name=\"[^\"]+\"\s*>[^<]*</macro>", "", t)
            n = re.sub(r"@macro/([A-Za-z0-9_.]+)", lambda m: macros.get(m.group(1), m.group(0)), n)
            open(f, "w", encoding="utf-8").write(n)


def declare_ids(res_dirs):
    names = set()
    for d in res_dirs:
        for f in glob.glob(os.path.join(d, "*", "*.xml")):
            names.update(re.findall(r"@\+id/([A-Za-z0-9_.]+)", open(f, encoding="utf-8", errors="replace").read()))
    d = os.path.join(T, "ids-res", "values")
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, "ids.xml"), "w") as f:
        f.write("<resources>\n" + "".join(f'  <item type="id" name="{n}"/>\n' for n in sorted(names)) + "</resources>\n")
    return os.path.dirname(d)


def framework_names():
    out = run(["aapt", "dump", "resources", FRAMEWORK])
    return set(re.findall(r"spec resource 0x[0-9a-f]+ android:(\w+/\w+):", out))


def android_r_ids(kind):
    cls = "android.R$" + kind
    out = run(["javap", "-constants", "-cp", os.path.join(T, "kotlin-plugins", "android-all.jar"), cls])
    return {m.group(1): int(m.group(2)) for m in re.finditer(r"public static final int (\w+) = (-?\d+);", out)}


def framework_extras(res_dirs):
    """The framework resources newer than framework-res.apk (API 29) that the AARs name, as a second
    include with the ids of android-all's android.R."""
    have = framework_names()
    wanted = set()
    for d in res_dirs:
        for f in glob.glob(os.path.join(d, "*", "*.xml")):
            t = open(f, encoding="utf-8", errors="replace").read()
            for n in re.findall(r'name="android:(\w+)"', t) + re.findall(r"\sandroid:(\w+)=", t) \
                    + re.findall(r"\?android:(?:attr/)?(\w+)", t):
                wanted.add(("attr", n))
            for k, n in re.findall(r"@android:(\w+)/(\w+)", t):
                wanted.add((k, n))
    missing = sorted(w for w in wanted if f"{w[0]}/{w[1]}" not in have)
    if not missing:
        return None
    ids = {}
    body, public = [], []
    for kind, name in missing:
        if kind not in ids:
            try:
                ids[kind] = android_r_ids(kind)
            except SystemExit:
                ids[kind] = {}
        if name not in ids[kind]:
            continue
        public.append(f'  <public type="{kind}" name="{name}" id="0x{ids[kind][name] & 0xffffffff:08x}"/>')
        if kind == "attr":
            body.append(f'  <attr name="{name}" format="reference|string|color|dimension|boolean|integer|float|fraction"/>')
        elif kind == "color":
            body.append(f'  <color name="{name}">#ff000000</color>')
        elif kind == "dimen":
            body.append(f'  <dimen name="{name}">0dp</dimen>')
        elif kind == "string":
            body.append(f'  <string name="{name}"></string>')
        elif kind == "style":
            body.append(f'  <style name="{name}"/>')
        else:
            body.append(f'  <item type="{kind}" name="{name}">@null</item>')
    key = hashlib.sha1("\n".join(public).encode()).hexdigest()
    base = os.path.join(T, "framework-extras")
    apk = os.path.join(base, "extras.apk")
    if os.path.exists(apk) and open(os.path.join(base, "key")).read() == key:
        return apk
    shutil.rmtree(base, ignore_errors=True)
    os.makedirs(os.path.join(base, "res", "values"))
    with open(os.path.join(base, "res", "values", "values.xml"), "w") as f:
        f.write("<resources>\n" + "\n".join(body) + "\n" + "\n".join(public) + "\n</resources>\n")
    with open(os.path.join(base, "AndroidManifest.xml"), "w") as f:
        f.write('<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n')
    run(["aapt", "package", "-f", "-x", "-M", os.path.join(base, "AndroidManifest.xml"),
         "-S", os.path.join(base, "res"), "-F", apk])
    open(os.path.join(base, "key"), "w").write(key)
    return apk


def project_r_packages(chosen):
    """The project's packages that read an R class: those with an R.java of the first commit, those
    whose R is imported or named in full, and those whose files read R bare."""
    pkgs = set()
    kinds = r"(?:string|drawable|color|dimen|id|layout|raw|font|mipmap|style|anim|animator|xml|plurals|array|bool|integer|menu|attr|styleable)"
    for f in (os.path.join(SRC, r) for r in chosen):
        if f.endswith("R.java"):
            pkgs.add(os.path.relpath(os.path.dirname(f), SRC).replace(os.sep, "."))
            continue
        if not f.endswith((".kt", ".java")):
            continue
        t = open(f, encoding="utf-8", errors="replace").read()
        pkgs.update(re.findall(r"^import ([\w.]+)\.R(?: as \w+)?;?$", t, flags=re.M))
        pkgs.update(re.findall(r"(?<![\w.])((?:ru|net|com)\.[a-z][\w.]*)\.R\." + kinds + r"\b", t))
        if re.search(r"(?<![\w.])R\." + kinds + r"\b", t):
            m = re.search(r"^package ([\w.]+)", t, flags=re.M)
            if m:
                pkgs.add(m.group(1))
    return sorted(pkgs)


def link(res_dirs, packages, chosen):
    expand_macros(res_dirs)
    ids = declare_ids([APP_RES] + res_dirs)
    extras = framework_extras(res_dirs + [APP_RES])
    gen = os.path.join(T, "generated-sources", "r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    apk = os.path.join(T, "resources.apk")
    app_pkg = re.search(r'package="([^"]+)"', open(MANIFEST).read()).group(1)
    extra = sorted(set(packages + project_r_packages(chosen)) - {app_pkg})
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors", "-M", MANIFEST,
           "-I", FRAMEWORK] + (["-I", extras] if extras else []) + \
          (["-A", APP_ASSETS] if os.path.isdir(APP_ASSETS) else []) + ["-S", APP_RES, "-S", ids] + sum((["-S", d] for d in res_dirs), []) + \
          ["--extra-packages", ":".join(extra), "-J", gen, "-F", apk]
    run(cmd)
    sources = glob.glob(os.path.join(gen, "**", "*.java"), recursive=True)
    run(["javac", "-nowarn", "-encoding", "UTF-8", "-d", os.path.join(T, "classes"), "-J-Xmx6g"] + sources)
    props = os.path.join(T, "test-classes", "com", "android", "tools")
    os.makedirs(props, exist_ok=True)
    with open(os.path.join(props, "test_config.properties"), "w") as f:
        f.write(f"android_merged_manifest={MANIFEST}\nandroid_resource_apk={apk}\n"
                f"android_custom_package={app_pkg}\n")
    return {os.path.relpath(p, gen) for p in sources}


def chosen_sources():
    chosen = set()
    for line in open(os.environ.get("SOURCES_LIST") or os.path.join(ROOT, "build", "sources.txt")):
        line = line.split("#", 1)[0].strip()
        if not line:
            continue
        drop = line.startswith("!")
        p = os.path.join(SRC, line.lstrip("!").strip().rstrip("/"))
        files = [p] if os.path.isfile(p) else \
            [f for f in glob.glob(os.path.join(p, "**", "*"), recursive=True) if os.path.isfile(f)]
        if not files:
            raise SystemExit(f"build/sources.txt: nothing at {line}")
        rel = {os.path.relpath(f, SRC) for f in files if f.endswith((".kt", ".java"))}
        chosen = chosen - rel if drop else chosen | rel
    return chosen


def lay_sources(chosen, generated):
    dest = os.path.join(T, "src-in")
    shutil.rmtree(dest, ignore_errors=True)
    os.makedirs(dest)
    for r in sorted(chosen - generated):
        out = os.path.join(dest, r)
        os.makedirs(os.path.dirname(out), exist_ok=True)
        os.symlink(os.path.join(SRC, r), out)


def main():
    chosen = chosen_sources()
    res_dirs, packages = unpack_aars()
    generated = link(res_dirs, packages, chosen)
    lay_sources(chosen, generated)


if __name__ == "__main__":
    main()
