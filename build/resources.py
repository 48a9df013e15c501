#!/usr/bin/env python3
"""generate-sources step: compiles the app's and its AARs' resources with Debian's aapt and
writes the R classes, the AAR classes and Robolectric's test_config.properties.

Usage: resources.py ANDROID_ALL_JAR
Run by Maven from the project's root (see pom.xml).
"""
import glob, os, re, shutil, subprocess, sys, zipfile

ROOT = os.getcwd()
T = os.path.join(ROOT, 'target')
FW = '/usr/share/android-framework-res/framework-res.apk'
MANIFEST = os.path.join(ROOT, 'src/main/AndroidManifest.xml')
APP_RES = os.path.join(ROOT, 'src/main/res')
PKG = 'com.fpsmeter.crosshairfree'


def run(*cmd, **kw):
    return subprocess.run(cmd, capture_output=True, text=True, **kw)


def unpack_aars():
    aars = []
    classes = os.path.join(T, 'classes')
    os.makedirs(classes, exist_ok=True)
    for aar in sorted(glob.glob(os.path.join(T, 'aar-files', '*.aar'))):
        name = os.path.basename(aar)[:-4]
        d = os.path.join(T, 'aars', name)
        if not os.path.isdir(d):
            with zipfile.ZipFile(aar) as z:
                z.extractall(d)
            fix_res(os.path.join(d, 'res'))
        jars = [os.path.join(d, 'classes.jar')] + glob.glob(os.path.join(d, 'libs', '*.jar'))
        for j in jars:
            if os.path.exists(j):
                with zipfile.ZipFile(j) as z:
                    for m in z.namelist():
                        if m.endswith('.class') or m.endswith('.kotlin_module'):
                            z.extract(m, classes)
        aars.append(d)
    return aars


def fix_res(res):
    """Makes an AAR's resources readable for AAPT1, in place."""
    if not os.path.isdir(res):
        return
    macros = {}
    for f in glob.glob(os.path.join(res, 'values*', '*.xml')):
        s = open(f, encoding='utf-8').read()
        for m in re.finditer(r'<macro name="([^"]+)">(.*?)</macro>', s, re.S):
            macros[m.group(1)] = m.group(2).strip()
    for d, _, files in os.walk(res):
        values = os.path.basename(d).startswith('values')
        for f in files:
            if not f.endswith('.xml'):
                continue
            p = os.path.join(d, f)
            s = o = open(p, encoding='utf-8').read()
            for _ in range(5):
                s = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros.get(m.group(1), m.group(0)), s)
            if values:
                s = re.sub(r'<macro name="[^"]+">.*?</macro>', '', s, flags=re.S)
                s = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)
                s = re.sub(r'<id name="([^"]+)">\s*</id>', r'<item type="id" name="\1"/>', s)
                s = re.sub(r'<attr [^>]*name="android:[^>]*>',
                           lambda m: re.sub(r'\s+format="[^"]*"', '', m.group(0)), s)
                s = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>',
                           r'<item type="dimen" format="fraction" name="\1">\2</item>', s)
            else:
                s = s.replace('="@id/', '="@+id/')
            if s != o:
                open(p, 'w', encoding='utf-8').write(s)


def framework_delta(android_all):
    """A tiny package named android holding the android.R names that are newer than
    framework-res.apk, with their real ids (AAPT1 knows only API 29)."""
    out = os.path.join(T, 'fw-delta.apk')
    if os.path.exists(out):
        return out
    have = set()
    for line in run('aapt', 'dump', 'resources', FW).stdout.splitlines():
        m = re.search(r'resource 0x[0-9a-f]+ android:\^?(\w+)(?:-private)?/(\w+)', line)
        if m:
            have.add((m.group(1), m.group(2)))
    names = run('unzip', '-Z1', android_all).stdout.split()
    classes = sorted(n[:-6] for n in names if re.fullmatch(r'android/R\$\w+\.class', n))
    lines = run('javap', '-constants', '-classpath', android_all, *classes).stdout.splitlines()
    publics, values, typ = [], [], None
    for line in lines:
        m = re.search(r'class android\.R\$(\w+)', line)
        if m:
            typ = m.group(1)
            continue
        m = re.search(r'public static final int (\w+) = (-?\d+);', line)
        if not m or typ == 'styleable' or (typ, m.group(1)) in have:
            continue
        name, rid = m.group(1), int(m.group(2)) & 0xffffffff
        publics.append(f'<public type="{typ}" name="{name}" id="0x{rid:08x}"/>')
        if typ == 'attr':
            values.append(f'<attr name="{name}" format="reference|string|integer|boolean|color|float|dimension|fraction"/>')
        elif typ == 'style':
            values.append(f'<style name="{name}"/>')
        elif typ in ('color', 'drawable'):
            values.append(f'<item type="{typ}" name="{name}">#00000000</item>')
        elif typ == 'dimen':
            values.append(f'<dimen name="{name}">0dp</dimen>')
        elif typ in ('integer', 'bool', 'id', 'string', 'fraction'):
            v = {'integer': '0', 'bool': 'false', 'id': '', 'string': '', 'fraction': '0%'}[typ]
            values.append(f'<item type="{typ}" name="{name}"' + (' format="fraction"' if typ == 'fraction' else '') + f'>{v}</item>')
        else:
            publics.pop()
    d = os.path.join(T, 'fw-delta')
    shutil.rmtree(d, ignore_errors=True)
    os.makedirs(os.path.join(d, 'res', 'values'))
    open(os.path.join(d, 'AndroidManifest.xml'), 'w').write(
        '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n')
    open(os.path.join(d, 'res', 'values', 'values.xml'), 'w').write(
        '<resources>\n' + '\n'.join(publics + values) + '\n</resources>\n')
    r = run('aapt', 'package', '-f', '-x', '-M', os.path.join(d, 'AndroidManifest.xml'),
            '-S', os.path.join(d, 'res'), '-I', FW, '-F', out)
    if r.returncode:
        sys.exit('fw-delta: ' + r.stderr)
    return out


def aar_package(d):
    s = open(os.path.join(d, 'AndroidManifest.xml'), encoding='utf-8').read()
    return re.search(r'package="([^"]+)"', s).group(1)


def write_r_classes(aars):
    """One R class per AAR package, holding its own symbols with the final ids."""
    final = {}
    for line in open(os.path.join(T, 'R.txt')):
        parts = line.split(' ', 3)
        final[(parts[1], parts[2])] = (parts[0], parts[3].strip())
    out = os.path.join(T, 'r-gen')
    shutil.rmtree(out, ignore_errors=True)
    done = {PKG}
    for d in aars:
        rtxt = os.path.join(d, 'R.txt')
        if not os.path.exists(rtxt) or os.path.getsize(rtxt) == 0:
            continue
        pkg = aar_package(d)
        if pkg in done:
            continue
        done.add(pkg)
        types = {}
        for line in open(rtxt):
            parts = line.split(' ', 3)
            if len(parts) < 4:
                continue
            kind, typ, name = parts[0], parts[1], parts[2]
            k, v = final.get((typ, name), (kind, '{ }' if kind == 'int[]' else '0'))
            types.setdefault(typ, []).append(f'    public static {kind} {name} = {v};')
        body = ''.join(f'  public static final class {t} {{\n' + '\n'.join(f) + '\n  }\n'
                       for t, f in types.items())
        p = os.path.join(out, *pkg.split('.'))
        os.makedirs(p, exist_ok=True)
        open(os.path.join(p, 'R.java'), 'w').write(f'package {pkg};\n\npublic final class R {{\n{body}}}\n')


def main():
    android_all = sys.argv[1]
    aars = unpack_aars()
    delta = framework_delta(android_all)
    gen = os.path.join(T, 'aapt-gen')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    # AAPT1 (API 29) lacks the foregroundServiceType flags of API 34; Robolectric reads the
    # manifest itself, so aapt gets a copy without them.
    manifest = os.path.join(T, 'AndroidManifest.xml')
    open(manifest, 'w').write(re.sub(r'\s+android:foregroundServiceType="[^"]*"', '', open(MANIFEST).read()))
    cmd = ['aapt', 'package', '-f', '--auto-add-overlay', '--no-version-vectors', '-M', manifest, '-S', APP_RES]
    for d in aars:
        if os.path.isdir(os.path.join(d, 'res')):
            cmd += ['-S', os.path.join(d, 'res')]
    cmd += ['-I', FW, '-I', delta, '-m', '-J', gen, '--output-text-symbols', T,
            '-F', os.path.join(T, 'resources.ap_')]
    r = run(*cmd)
    noise = re.compile(r'ResourceType W|warning: Package not found|^\s*$|Multiple substitutions specified|'
                       r'warning: string .* has no default translation|^\s+\S+\.xml$|'
                       r'(is not a valid resource name|No default translation|is not translated)')
    for line in (r.stdout + r.stderr).splitlines():
        if not noise.search(line):
            print(line)
    if r.returncode:
        sys.exit('aapt failed')
    write_r_classes(aars)
    cfg = os.path.join(T, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(cfg, exist_ok=True)
    open(os.path.join(cfg, 'test_config.properties'), 'w').write(
        f'android_merged_manifest={MANIFEST}\n'
        f'android_resource_apk={os.path.join(T, "resources.ap_")}\n'
        f'android_custom_package={PKG}\n')


if __name__ == '__main__':
    main()
