#!/usr/bin/env python3
"""Points the code at the real library classes: applies the name rules in build/names/*.tsv
(format: build/names/README.md) to src/main/java.

  python3 build/rename.py text       type and static rules, by text (qualified names, imports)
  python3 build/rename.py members    compiles the whole tree with javac (after `mvn generate-sources`
                                     and `python3 build/stage.py --whole`) and renames the members
                                     that the errors name, at the exact place, until no rule applies
"""
import glob, os, re, subprocess, sys
from collections import defaultdict

BASE = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SRC = os.path.join(BASE, "src/main/java")
RULES = os.environ.get("RULES", os.path.join(BASE, "build/names"))

types, statics, members, fields, overrides, adapters = {}, {}, {}, {}, defaultdict(list), set()


def load():
    for f in sorted(glob.glob(os.path.join(RULES, "*.tsv"))):
        for line in open(f):
            p = [x.strip() for x in line.rstrip("\n").split("\t")]
            if not p or not p[0] or p[0].startswith("#") or len(p) < 3:
                continue
            k = p[0]
            if k == "type":
                types[p[1]] = p[2]
            elif k == "adapter":
                adapters.add(p[1])
            elif k == "static":
                statics[p[1]] = (p[2], p[3] if len(p) > 3 and p[3] else None)
            elif k == "member" and "/" in p[2] and len(p) > 3:
                name, ar = p[2].split("/", 1)
                for c in (p[1], p[1].rsplit(".", 1)[-1]):
                    members[(c, name, int(ar))] = (p[3], p[4] if len(p) > 4 and p[4] else None)
                    overrides[(c, p[3], int(ar))].append(name)
            elif k == "field" and len(p) > 3:
                for c in (p[1], p[1].rsplit(".", 1)[-1]):
                    fields[(c, p[2])] = p[3]


def sources():
    for root, _, fs in os.walk(SRC):
        for f in fs:
            if f.endswith((".java", ".kt")):
                yield os.path.join(root, f)


def split_args(s, i):
    """s[i] is '('; returns (list of (start,end) arg spans, index of the matching ')')."""
    depth, start, spans, j, q = 0, i + 1, [], i, None
    while j < len(s):
        c = s[j]
        if q:
            if c == "\\":
                j += 2
                continue
            if c == q:
                q = None
        elif c in "\"'":
            q = c
        elif c in "([{":
            depth += 1
        elif c in ")]}":
            depth -= 1
            if depth == 0:
                if s[start:j].strip():
                    spans.append((start, j))
                return spans, j
        elif c == "," and depth == 1:
            spans.append((start, j))
            start = j + 1
        j += 1
    return None, None


def permute(s, paren, perm):
    spans, end = split_args(s, paren)
    if spans is None:
        return s
    args = [s[a:b].strip() for a, b in spans]
    order = [int(x) for x in perm.split(",")]
    if len(order) != len(args):
        return s
    return s[:paren + 1] + ", ".join(args[k] for k in order) + s[end:]


def text_pass():
    load()
    tkeys = sorted(types, key=len, reverse=True)
    skeys = sorted(statics, key=len, reverse=True)
    changed = 0
    skip = {os.path.join(SRC, a.replace(".", "/")) for a in adapters}
    for path in sources():
        if os.path.splitext(path)[0] in skip:
            continue
        s = orig = open(path, encoding="utf-8").read()
        kt = path.endswith(".kt")
        pm = re.search(r"^package\s+([\w.]+)", s, re.M)
        pkg = pm.group(1) if pm else ""
        imported = set(re.findall(r"^import\s+([\w.]+)\s*;?\s*$", s, re.M))
        # statics first: a merged class's members go to different real classes
        for k in skeys:
            real, perm = statics[k]
            cls, mem = k.rsplit(".", 1)
            simple = cls.rsplit(".", 1)[1]
            pats = [r"(?<![\w$.])" + re.escape(k) + r"(?![\w$])"]
            if cls in imported or cls.rsplit(".", 1)[0] == pkg:
                pats.append(r"(?<![\w$.])" + re.escape(simple + "." + mem) + r"(?![\w$])")
            for pat in pats:
                rx = re.compile(pat)
                pos = 0
                while True:
                    m = rx.search(s, pos)
                    if not m:
                        break
                    s = s[:m.start()] + real + s[m.end():]
                    pos = m.start() + len(real)
                    if perm:
                        p = pos
                        while p < len(s) and s[p] == " ":
                            p += 1
                        if p < len(s) and s[p] == "(":
                            s = permute(s, p, perm)
        for obf in tkeys:
            real = types[obf]
            simple_obf = obf.rsplit(".", 1)[-1]
            simple_real = real.rsplit(".", 1)[-1]
            has_import = obf in imported
            same_pkg = obf.rsplit(".", 1)[0] == pkg and "." in obf
            # qualified references
            tail = r"(?![\w$])(?!\s*\.\s*[A-Za-z_])" if obf in adapters else r"(?![\w$])"
            s = re.sub(r"(?<![\w$.])" + re.escape(obf) + tail, real, s)
            if has_import or same_pkg:
                clash = any(x != real for x in re.findall(r"^import\s+([\w.]+\." + re.escape(simple_real) + r")\s*;?\s*$", s, re.M)) or re.search(r"\b(class|interface|object)\s+" + re.escape(simple_real) + r"\b", s) \
                        or os.path.exists(os.path.join(os.path.dirname(path), simple_real + ".java")) \
                        or os.path.exists(os.path.join(os.path.dirname(path), simple_real + ".kt"))
                use = real if clash else simple_real
                body_start = 0
                s = re.sub(r"^import\s+" + re.escape(real) + r"\s*;?\s*\n", "", s, flags=re.M) if has_import else s
                # simple-name uses (not after a dot, not inside a longer name)
                lines = s.split("\n")
                used = False
                for i, l in enumerate(lines):
                    if l.startswith("import ") or l.startswith("package "):
                        continue
                    l2 = re.sub(r"(?<![\w$.])" + re.escape(simple_obf) + tail, use, l)
                    used |= l2 != l
                    lines[i] = l2
                s = "\n".join(lines)
                pm2 = re.search(r"^package\s+[\w.]+.*$", s, re.M)
                # an adapter's members stay on the adapter: keep its import while `Obf.member` remains
                if obf in adapters and has_import and pm2 and not same_pkg \
                        and re.search(r"(?<![\w$.])" + re.escape(simple_obf) + r"\s*\.\s*[A-Za-z_]", s[pm2.end():]) \
                        and not re.search(r"^import\s+" + re.escape(obf) + r"\s*;?\s*$", s, re.M):
                    s = s[:pm2.end() + 1] + "\nimport " + obf + ("" if kt else ";") + "\n" + s[pm2.end() + 1:]
                if not clash and pm2 and (used or has_import):
                    imp = f"import {real}" + ("" if kt else ";")
                    s = s[:pm2.end() + 1] + "\n" + imp + "\n" + s[pm2.end() + 1:]
        if s != orig:
            s = re.sub(r"\n\n\n+import", "\n\nimport", s)
            open(path, "w", encoding="utf-8").write(s)
            changed += 1
    print(f"text pass: {changed} files changed")


def supertypes_of(simple, cache={}):
    """Real supertypes named in the source file of a project class (by simple name)."""
    if simple in cache:
        return cache[simple]
    res = set()
    for path in glob.glob(os.path.join(SRC, "**", simple + ".java"), recursive=True):
        s = open(path, encoding="utf-8").read()
        imports = dict((m.group(2), m.group(1) + "." + m.group(2)) for m in re.finditer(r"^import\s+([\w.]+)\.(\w+);", s, re.M))
        m = re.search(r"\b(?:class|interface)\s+" + re.escape(simple) + r"\b[^{]*\{", s)
        if m:
            for t in re.findall(r"[\w.]+", re.sub(r"<[^{]*?>", "", m.group(0))):
                full = imports.get(t, t)
                res.add(full)
                res |= supertypes_of(full.rsplit(".", 1)[-1]) if full.rsplit(".", 1)[-1] != simple else set()
    cache[simple] = res
    return res


def strip_generics(t):
    while "<" in t:
        t2 = re.sub(r"<[^<>]*>", "", t)
        if t2 == t:
            break
        t = t2
    return t.strip()


def arity(sig):
    sig = (sig or "").strip()
    if not sig:
        return 0
    depth, n = 0, 1
    for c in sig:
        if c == "<":
            depth += 1
        elif c == ">":
            depth -= 1
        elif c == "," and depth == 0:
            n += 1
    return n


def candidates(tp):
    tp = strip_generics(tp)
    out = [tp]
    simple = tp.rsplit(".", 1)[-1]
    for t in sorted(supertypes_of(simple)):
        out += [t, t.rsplit(".", 1)[-1]]
    return out


def members_pass():
    load()
    total = 0
    for rnd in range(int(os.environ.get('ROUNDS', '6'))):
        r = subprocess.run([sys.executable, os.path.join(BASE, "build/stage.py"), "--whole"], capture_output=True, text=True)
        print(r.stdout.strip().splitlines()[-1] if r.stdout.strip() else r.stderr[-500:], flush=True)
        text = open(os.path.join(BASE, "target/whole-tree-errors.txt"), encoding="utf-8").read()
        lines = text.split("\n")
        edits = defaultdict(list)  # path -> [(line, col, kind, data)]
        for i, l in enumerate(lines):
            m = re.match(r"^(\S+\.java):(\d+): error: (.*)$", l)
            if not m:
                continue
            path, ln, msg = m.group(1), int(m.group(2)), m.group(3)
            src_line = lines[i + 1] if i + 1 < len(lines) else ""
            caret = lines[i + 2].find("^") if i + 2 < len(lines) else -1
            info = "\n".join(lines[i + 3:i + 6])
            if msg.startswith("cannot find symbol"):
                sm = re.search(r"symbol:\s+(method|variable) (\w+)(?:\((.*)\))?", info)
                lm = re.search(r"location:\s+(?:variable [\w$]+ of type |class |interface )(\S+)", info)
                if sm and lm:
                    kind, name = sm.group(1), sm.group(2)
                    for tp in candidates(lm.group(1)):
                        if kind == "method" and (tp, name, arity(sm.group(3))) in members:
                            edits[path].append((ln, caret, "m", name, members[(tp, name, arity(sm.group(3)))]))
                            break
                        if kind == "variable" and (tp, name) in fields:
                            edits[path].append((ln, caret, "f", name, fields[(tp, name)]))
                            break
            else:
                am = re.match(r"(?:no suitable method found for|method) (\w+)(?:\((.*?)\))?.*", msg)
                if am and ("cannot be applied" in msg or "no suitable method" in msg):
                    name = am.group(1)
                    im = re.search(r"in (?:class|interface) (\S+)", msg) or re.search(r"(?:method|constructor) [\w.<>]+\.(\w+)\(", info)
                    ar = src_line[caret:] if caret >= 0 else ""
                    pos = src_line.find(name + "(", max(caret, 0))
                    if pos >= 0:
                        spans, _ = split_args(src_line, pos + len(name))
                        if spans is not None and im:
                            for tp in candidates(im.group(1)):
                                if (tp, name, len(spans)) in members:
                                    edits[path].append((ln, caret, "m", name, members[(tp, name, len(spans))]))
                                    break
                om = re.match(r"(\S+) is not abstract and does not override abstract method (\w+)\((.*)\) in (\S+)", msg)
                if om:
                    real_m, ar, tp = om.group(2), arity(om.group(3)), strip_generics(om.group(4))
                    for t in candidates(tp):
                        obfs = overrides.get((t, real_m, ar))
                        if obfs:
                            edits[path].append((ln, -1, "o", obfs, real_m))
                            break
        n = apply(edits)
        total += n
        print(f"round {rnd}: {n} member edits", flush=True)
        if n == 0:
            break
    print(f"members pass: {total} edits")


def apply(edits):
    n = 0
    for path, es in edits.items():
        full = os.path.join(BASE, path) if not os.path.isabs(path) else path
        lines = open(full, encoding="utf-8").read().split("\n")
        done = set()
        for e in sorted(es, key=lambda e: (e[0], e[1]), reverse=True):
            ln, col = e[0], e[1]
            if e[2] in ("m", "f"):
                name, (real, perm) = e[3], (e[4] if e[2] == "m" else (e[4], None))
                if (ln, col) in done:
                    continue
                l = lines[ln - 1]
                start = col + 1 if col >= 0 and l[col:col + 1] == "." else max(col, 0)
                pos = l.find(name, start)
                if pos < 0 or re.match(r"[\w$]", l[pos + len(name):pos + len(name) + 1] or " "):
                    continue
                if e[2] == "f":
                    dot = l.rfind(".", 0, pos)
                    lines[ln - 1] = l[:dot] + ("" if real == "(drop)" else real) + l[pos + len(name):]
                elif real.startswith("?"):
                    spans, end = split_args(l, pos + len(name))
                    choice = dict(x.split("=") for x in real[1:].split(";"))
                    arg = l[spans[0][0]:spans[0][1]].strip() if spans else None
                    if arg not in choice:
                        continue
                    lines[ln - 1] = l[:pos] + choice[arg] + "()" + l[end + 1:]
                else:
                    nl = l[:pos] + real + l[pos + len(name):]
                    if perm:
                        p = pos + len(real)
                        joined = "\n".join([nl] + lines[ln:])
                        joined = permute(joined, p, perm)
                        rest = joined.split("\n")
                        lines[ln - 1:] = rest
                    else:
                        lines[ln - 1] = nl
                done.add((ln, col))
                n += 1
            elif e[2] == "o":
                obfs, real = e[3], e[4]
                # rename the first declaration of one of obfs at or after the class line
                found = False
                for ob in obfs:
                    rx = re.compile(r"^(\s*(?:@\w+\s+)*(?:(?:public|protected|private|final|static|synchronized)\s+)*[\w.<>\[\]?]+(?:<[^()]*>)?\s+)" + re.escape(ob) + r"(\s*\()")
                    for k in range(ln - 1, len(lines)):
                        m = rx.match(lines[k])
                        if m:
                            lines[k] = m.group(1) + real + m.group(2) + lines[k][m.end():]
                            n += 1
                            found = True
                            break
                    if found:
                        break
        open(full, "w", encoding="utf-8").write("\n".join(lines))
    return n


if __name__ == "__main__":
    {"text": text_pass, "members": members_pass}[sys.argv[1]]()
