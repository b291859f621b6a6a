#!/usr/bin/env python3
"""Resolves the AndroidX / Kotlin dependency tree once from Gradle module metadata and prints the
flat, fully typed <dependency> list that pom.xml carries between its DEPENDENCIES markers.

Maven can't resolve this tree from the POMs (unversioned aar types in the BOM, exact version
ranges that conflict, AARs named as jars). So: fetch each .module file through Maven, pick the
Android (else JVM) runtime variant, follow available-at, take the highest requested version
(BOM / platform constraints count), and write every artifact with its real type and a *:*
exclusion.  Usage: python3 build/resolve_deps.py > /tmp/deps.xml, then paste into pom.xml.
"""
import json, os, re, subprocess, sys, tempfile
import xml.etree.ElementTree as ET

M2 = os.path.expanduser("~/.m2/repository")

MAIN = """
androidx.compose:compose-bom:2026.09.00
androidx.compose.runtime:runtime:1.12.1
androidx.compose.runtime:runtime-saveable:1.12.1
androidx.compose.ui:ui:1.12.1
androidx.compose.ui:ui-graphics:1.12.1
androidx.compose.ui:ui-text:1.12.1
androidx.compose.ui:ui-unit:1.12.1
androidx.compose.ui:ui-geometry:1.12.1
androidx.compose.foundation:foundation:1.12.1
androidx.compose.foundation:foundation-layout:1.12.1
androidx.compose.animation:animation:1.12.1
androidx.compose.animation:animation-core:1.12.1
androidx.compose.material3:material3:1.4.0
androidx.compose.material:material-icons-core:1.7.8
androidx.compose.material:material-icons-extended:1.7.8
androidx.activity:activity-compose:1.13.0
androidx.lifecycle:lifecycle-runtime:2.10.0
androidx.lifecycle:lifecycle-runtime-ktx:2.10.0
androidx.lifecycle:lifecycle-viewmodel:2.10.0
androidx.lifecycle:lifecycle-runtime-compose:2.10.0
androidx.lifecycle:lifecycle-process:2.10.0
androidx.core:core:1.18.0
androidx.core:core-ktx:1.18.0
androidx.navigation:navigation-compose:2.9.4
androidx.fragment:fragment:1.8.9
androidx.biometric:biometric:1.1.0
org.jetbrains.kotlinx:kotlinx-coroutines-core:1.11.0
org.jetbrains.kotlinx:kotlinx-coroutines-android:1.11.0
org.jetbrains.kotlinx:kotlinx-serialization-json:1.13.0
com.squareup.okhttp3:okhttp:5.5.1
com.google.firebase:firebase-messaging:26.0.1
org.jetbrains.kotlin:kotlin-stdlib:2.4.21
"""
TEST = """
org.robolectric:robolectric:4.18.1
junit:junit:4.13.2
androidx.compose.ui:ui-test-junit4:1.12.1
androidx.compose.ui:ui-test-manifest:1.12.1
"""
# Not resolved: provided or pinned by hand in pom.xml.
SKIP = {"org.robolectric:android-all", "org.robolectric:android-all-instrumented"}
PIN = {"org.robolectric:nativeruntime-dist-compat": "1.0.19"}


def vkey(v):
    parts = re.split(r"[.\-]", v)
    out = []
    for p in parts:
        if p.isdigit():
            out.append((2, int(p), ""))
        else:
            rank = {"alpha": 0, "beta": 0, "rc": 0}.get(re.sub(r"\d+", "", p.lower()), 1)
            out.append((rank - 1 if rank == 0 else 1, 0, p))
    return out


def path(g, a, v, ext):
    return os.path.join(M2, g.replace(".", "/"), a, v, f"{a}-{v}.{ext}")


def fetch(coords, ext):
    """Downloads g:a:v:ext for each coordinate not yet in the local repository."""
    todo = [c for c in coords if not os.path.exists(path(*c, ext))]
    if not todo:
        return
    with tempfile.TemporaryDirectory() as d:
        deps = "".join(
            f"<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>"
            f"<type>{ext}</type><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId>"
            f"</exclusion></exclusions></dependency>" for g, a, v in todo)
        with open(os.path.join(d, "pom.xml"), "w") as f:
            f.write("<project><modelVersion>4.0.0</modelVersion><groupId>x</groupId><artifactId>x</artifactId>"
                    f"<version>1</version><dependencies>{deps}</dependencies></project>")
        r = subprocess.run(["mvn", "-q", "-B", "dependency:resolve"], cwd=d, capture_output=True, text=True)
        if r.returncode != 0:
            for g, a, v in todo:
                subprocess.run(["mvn", "-q", "-B", "dependency:get", f"-Dartifact={g}:{a}:{v}:{ext}",
                                "-Dtransitive=false"], capture_output=True, text=True)


def attr(var, k):
    return var.get("attributes", {}).get(k)


def pick_variant(mod):
    best, score = None, -1
    for var in mod.get("variants", []):
        if attr(var, "org.gradle.usage") not in ("java-runtime", "java-api") and "available-at" not in var:
            continue
        if attr(var, "org.gradle.docstype") or attr(var, "org.gradle.category") == "documentation":
            continue
        if attr(var, "org.gradle.category") not in (None, "library", "platform"):
            continue
        plat = attr(var, "org.jetbrains.kotlin.platform.type")
        s = {"androidJvm": 30, "jvm": 20, None: 10}.get(plat, -100)
        if attr(var, "org.gradle.usage") == "java-runtime":
            s += 5
        if attr(var, "org.gradle.jvm.environment") == "android":
            s += 2
        if "available-at" not in var and not var.get("files") and attr(var, "org.gradle.category") != "platform":
            s -= 1
        if s > score:
            best, score = var, s
    return best


def pom_info(g, a, v):
    p = path(g, a, v, "pom")
    ns = {"m": "http://maven.apache.org/POM/4.0.0"}
    root = ET.parse(p).getroot()
    def t(e, name):
        x = e.find("m:" + name, ns)
        return x.text.strip() if x is not None and x.text else None
    props = {"project.version": v, "pom.version": v, "project.groupId": g}
    pr = root.find("m:properties", ns)
    if pr is not None:
        for e in pr:
            props[e.tag.split("}")[1]] = (e.text or "").strip()
    sub = lambda s: re.sub(r"\$\{([^}]+)\}", lambda m: props.get(m.group(1), m.group(0)), s) if s else s
    packaging = t(root, "packaging") or "jar"
    deps = []
    ds = root.find("m:dependencies", ns)
    for d in (ds if ds is not None else []):
        if t(d, "scope") in ("test", "provided", "system", "import") or t(d, "optional") == "true":
            continue
        dv = sub(t(d, "version"))
        if not dv or "$" in dv:
            continue
        dv = dv.strip("[]()").split(",")[0]
        deps.append((sub(t(d, "groupId")), t(d, "artifactId"), dv, t(d, "type") or "jar"))
    return packaging, deps


def resolve(roots, versions, constraints, types, edges):
    want = {}
    for c in roots:
        g, a, v = c.split(":")
        want.setdefault(f"{g}:{a}", set()).add(v)
    done = set()
    while True:
        cur = {}
        for ga, vs in want.items():
            if ga in SKIP:
                continue
            cands = set(vs) | constraints.get(ga, set())
            cur[ga] = PIN.get(ga) or max(cands, key=vkey)
        todo = [(ga, v) for ga, v in cur.items() if (ga, v) not in done]
        if not todo:
            break
        coords = [tuple(ga.split(":")) + (v,) for ga, v in todo]
        fetch(coords, "module")
        for ga, v in todo:
            done.add((ga, v))
            g, a = ga.split(":")
            mp = path(g, a, v, "module")
            deps = []
            if os.path.exists(mp):
                mod = json.load(open(mp))
                var = pick_variant(mod)
                if var is None:
                    print(f"<!-- no variant: {ga}:{v} -->", file=sys.stderr)
                    continue
                if "available-at" in var:
                    at = var["available-at"]
                    types.setdefault(ga, "none")
                    deps.append((at["group"], at["module"], at["version"]))
                else:
                    files = var.get("files", [])
                    if attr(var, "org.gradle.category") == "platform":
                        types[ga] = "pom"
                    elif files:
                        types[ga] = "aar" if files[0]["name"].endswith(".aar") else "jar"
                    else:
                        types.setdefault(ga, "none")
                    for d in var.get("dependencies", []):
                        dv = d.get("version", {})
                        ver = dv.get("strictly") or dv.get("requires") or dv.get("prefers")
                        if ver:
                            deps.append((d["group"], d["module"], ver))
                    for d in var.get("dependencyConstraints", []):
                        dv = d.get("version", {})
                        ver = dv.get("strictly") or dv.get("requires")
                        if ver:
                            constraints.setdefault(f"{d['group']}:{d['module']}", set()).add(ver)
            else:
                fetch([(g, a, v)], "pom")
                if not os.path.exists(path(g, a, v, "pom")):
                    print(f"<!-- missing: {ga}:{v} -->", file=sys.stderr)
                    continue
                packaging, pdeps = pom_info(g, a, v)
                types[ga] = {"bundle": "jar", "pom": "pom"}.get(packaging, packaging)
                deps = [(dg, da, dv) for dg, da, dv, _ in pdeps]
            for dg, da, dv in deps:
                want.setdefault(f"{dg}:{da}", set()).add(dv)
                edges.setdefault(ga, set()).add(f"{dg}:{da}")
    return cur


def main():
    constraints, types, edges = {}, {}, {}
    main_roots = [l for l in MAIN.split() if l]
    test_roots = [l for l in TEST.split() if l]
    allv = resolve(main_roots + test_roots, {}, constraints, types, edges)
    mainv = resolve(main_roots, {}, constraints, types, {})
    out = []
    for ga in sorted(allv):
        t = types.get(ga, "jar")
        if t in ("none", "pom"):
            continue
        g, a = ga.split(":")
        scope = "" if ga in mainv else "<scope>test</scope>"
        out.append(f"    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{allv[ga]}</version>"
                   f"<type>{t}</type>{scope}<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId>"
                   f"</exclusion></exclusions></dependency>")
    print("\n".join(out))


if __name__ == "__main__":
    main()
