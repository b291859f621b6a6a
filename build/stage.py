#!/usr/bin/env python3
"""Compiles the source tree outside Maven, with kotlinc (Compose plugin) then javac, on the class
path that `mvn generate-sources` left in target/ (run that first).

  python3 build/stage.py --whole   compiles the whole tree, ignoring the staging list, and writes
                                   every compiler error to target/whole-tree-errors.txt
  python3 build/stage.py --list    finds the files that compile today (drops the files with errors
                                   until both compilers pass) and rewrites build/staging-excluded.txt
"""
import os, re, shutil, subprocess, sys

BASE = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(BASE, "target")
SRC = os.path.join(BASE, "src/main/java")
KV = "2.4.21"
M2 = os.path.expanduser("~/.m2/repository")


def kotlinc_cp():
    out = os.path.join(T, "kotlinc/cp.txt")
    if not os.path.exists(out):
        d = os.path.dirname(out)
        os.makedirs(d, exist_ok=True)
        with open(os.path.join(d, "pom.xml"), "w") as f:
            f.write("<project><modelVersion>4.0.0</modelVersion><groupId>x</groupId><artifactId>kotlinc</artifactId>"
                    "<version>1</version><dependencies>"
                    f"<dependency><groupId>org.jetbrains.kotlin</groupId><artifactId>kotlin-compiler-embeddable</artifactId><version>{KV}</version></dependency>"
                    f"<dependency><groupId>org.jetbrains.kotlin</groupId><artifactId>kotlin-compose-compiler-plugin-embeddable</artifactId><version>{KV}</version></dependency>"
                    "</dependencies></project>")
        subprocess.run(["mvn", "-q", "-B", "dependency:build-classpath", f"-Dmdep.outputFile={out}"], cwd=d, check=True)
    return open(out).read().strip()


def all_sources():
    res = []
    for root, _, files in os.walk(SRC):
        for f in files:
            if f.endswith((".java", ".kt")):
                res.append(os.path.relpath(os.path.join(root, f), BASE))
    return sorted(res)


def class_path():
    cp = open(os.path.join(T, "classpath.txt")).read().strip()
    return os.path.join(T, "classes") + ":" + cp


def run_kotlinc(files, out):
    kt = [f for f in files if f.endswith(".kt")]
    if not kt:
        return 0, ""
    shutil.rmtree(out, ignore_errors=True)
    os.makedirs(out)
    plugin = f"{M2}/org/jetbrains/kotlin/kotlin-compose-compiler-plugin-embeddable/{KV}/kotlin-compose-compiler-plugin-embeddable-{KV}.jar"
    args = ["java", "-Xmx6g", "-cp", kotlinc_cp(), "org.jetbrains.kotlin.cli.jvm.K2JVMCompiler",
            "-no-stdlib", "-no-reflect", "-nowarn", "-jvm-target", "17", f"-Xplugin={plugin}",
            "-cp", class_path(), "-d", out, os.path.join(T, "generated-sources/r")] + files
    r = subprocess.run(args, cwd=BASE, capture_output=True, text=True)
    return r.returncode, r.stdout + r.stderr


def run_javac(files, kout, out):
    java = [f for f in files if f.endswith(".java")]
    shutil.rmtree(out, ignore_errors=True)
    os.makedirs(out)
    rfiles = []
    for root, _, fs in os.walk(os.path.join(T, "generated-sources/r")):
        rfiles += [os.path.join(root, f) for f in fs]
    args = ["javac", "-nowarn", "-Xmaxerrs", "100000", "-encoding", "UTF-8", "--release", "17", "-proc:none",
            "-cp", kout + ":" + class_path(), "-d", out] + rfiles + java
    argfile = os.path.join(T, "javac.args")
    with open(argfile, "w") as f:
        f.write("\n".join(args[1:]))
    r = subprocess.run(["javac", "@" + argfile], cwd=BASE, capture_output=True, text=True)
    return r.returncode, r.stdout + r.stderr


def error_files(text):
    bad = set()
    for m in re.finditer(r"^(?:e: )?(?:file://)?(/?[^\s:]+\.(?:kt|java)):\d+(?::\d+)?:? (?:error)?", text, re.M):
        p = m.group(1)
        p = os.path.relpath(p, BASE) if os.path.isabs(p) else p
        bad.add(p)
    return bad


def main():
    mode = sys.argv[1] if len(sys.argv) > 1 else "--whole"
    files = all_sources()
    kout, jout = os.path.join(T, "stage/kotlin"), os.path.join(T, "stage/java")
    if mode == "--whole":
        krc, ktext = run_kotlinc(files, kout)
        ok, rc, text = list(files), krc, ktext
        while rc != 0:  # javac gets the classes of the Kotlin files that do compile
            bad = error_files(text) & set(ok)
            if not bad:
                break
            ok = [f for f in ok if f not in bad]
            rc, text = run_kotlinc(ok, kout)
        jrc, jtext = run_javac(files, kout, jout)
        with open(os.path.join(T, "whole-tree-errors.txt"), "w") as f:
            f.write("== kotlinc ==\n" + ktext + "\n== javac ==\n" + jtext)
        kn = len(re.findall(r": error: ", ktext))
        jn = len(re.findall(r": error: ", jtext))
        print(f"kotlinc errors: {kn}, javac errors: {jn}, files with errors: "
              f"{len(error_files(ktext) | error_files(jtext))} of {len(files)}; see target/whole-tree-errors.txt")
        return
    ok = list(files)
    while True:
        changed = False
        while True:
            ok = [f for f in ok if os.path.exists(os.path.join(BASE, f))]
            krc, ktext = run_kotlinc(ok, kout)
            if krc == 0:
                break
            bad = error_files(ktext) & set(ok)
            if not bad:
                print(ktext[-3000:]); sys.exit("kotlinc failed with no file named")
            ok = [f for f in ok if f not in bad]
            changed = True
            print(f"kotlinc: dropped {len(bad)}, {len(ok)} left", flush=True)
        ok = [f for f in ok if os.path.exists(os.path.join(BASE, f))]
        jrc, jtext = run_javac(ok, kout, jout)
        if jrc != 0:
            bad = error_files(jtext) & set(ok)
            if not bad:
                print(jtext[-3000:]); sys.exit("javac failed with no file named")
            ok = [f for f in ok if f not in bad]
            print(f"javac: dropped {len(bad)}, {len(ok)} left", flush=True)
            continue
        if not changed:
            break
    out = sorted(f for f in set(files) - set(ok) if os.path.exists(os.path.join(BASE, f)))
    with open(os.path.join(BASE, "build/staging-excluded.txt"), "w") as f:
        f.write("# First-commit files the build leaves out for now (they don't compile yet); the list only shrinks.\n")
        f.write("".join(p + "\n" for p in out))
    print(f"{len(ok)} files compile, {len(out)} left out")


if __name__ == "__main__":
    main()
