#!/usr/bin/env python3
"""Writes src/main/res/values/public.xml: pins every resource that the code's id tables name by number
(src/main/java) and that the resource set defines (src/main/res and the AARs' res in libs/target/aar).
Run from the checkout's top (python3 tools/pin_ids.py) after `mvn compile` has unpacked the AARs. Prints what the tables name and
the resources do not define when given -v."""
import re, os, sys, collections, glob
TYPES={1:'anim',2:'animator',3:'attr',4:'bool',5:'color',6:'dimen',7:'drawable',8:'font',9:'id',0xa:'integer',
       0xb:'interpolator',0xc:'layout',0xd:'menu',0xe:'mipmap',0xf:'plurals',0x10:'string',0x11:'style',0x12:'xml'}
pins=collections.defaultdict(set)   # (type,name) -> ids
def strip(t):
    t=re.sub(r'/\*.*?\*/','',t,flags=re.S); return re.sub(r'//[^\n]*','',t)
for root,_,fs in os.walk('src/main/java'):
    for f in fs:
        t=open(os.path.join(root,f),encoding='utf-8').read()
        if not re.search(r'\b21\d{8}\b',t): continue
        t=strip(t)
        for m in re.finditer(r'\b(\w+)\s*=\s*(21\d{8})\s*;',t):
            v=int(m.group(2)); pins[(TYPES.get((v>>16)&0xff,'?'),m.group(1))].add(v)
        arrays={m.group(1):[int(x) for x in re.findall(r'\d+',m.group(2))]
                for m in re.finditer(r'(\w+)\s*=\s*new int\[\]\s*\{([^}]*)\}',t)}
        arrays.update({m.group(1):[int(x) for x in re.findall(r'\d+',m.group(2))]
                for m in re.finditer(r'int\[\]\s*(\w+)\s*=\s*\{([^}]*)\}',t)})
        for m in re.finditer(r'\bint\s+(\w+)\s*=\s*(\d{1,3})\s*;',t):
            name,idx=m.group(1),int(m.group(2))
            arr=max((a for a in arrays if name.startswith(a+'_')),key=len,default=None)
            if arr and idx<len(arrays[arr]) and arrays[arr][idx]>=0x7f000000:
                attr=name[len(arr)+1:]
                if not attr.startswith('android_'): pins[('attr',attr)].add(arrays[arr][idx])
defined=set();real={}
dirs=['src/main/res']+sorted(glob.glob('libs/target/aar/*/res'))
for d in dirs:
    for sub in os.listdir(d) if os.path.isdir(d) else []:
        base=sub.split('-')[0]
        for f in os.listdir(os.path.join(d,sub)):
            p=os.path.join(d,sub,f)
            t=open(p,encoding='utf-8',errors='replace').read() if f.endswith('.xml') else ''
            if base=='values':
                for m in re.finditer(r'<(string|color|dimen|style|attr|bool|integer|plurals|item|string-array|integer-array|array|drawable|fraction)\b([^>]*)>',t):
                    name=re.search(r'\bname="([^"]+)"',m.group(2))
                    if not name: continue
                    ty=m.group(1)
                    if ty=='item':
                        tm=re.search(r'\btype="([^"]+)"',m.group(2))
                        if not tm: continue
                        ty=tm.group(1)
                    ty={'string-array':'array','integer-array':'array'}.get(ty,ty)
                    defined.add((ty,name.group(1).replace('.','_'))); real[(ty,name.group(1).replace('.','_'))]=name.group(1)
            else:
                defined.add((base,f.split('.')[0]))
            for m in re.finditer(r'@\+id/(\w+)',t): defined.add(('id',m.group(1)))
out=[];missing=[];taken={}
for (ty,name),ids in sorted(pins.items()):
    if len(ids)>1: print('conflict',ty,name,[hex(i) for i in ids],file=sys.stderr); continue
    i=next(iter(ids))
    if i in taken: print('id taken twice',hex(i),taken[i],(ty,name),file=sys.stderr); continue
    taken[i]=(ty,name)
    if (ty,name) in defined: out.append((i,ty,name))
    else: missing.append((ty,name))
with open('src/main/res/values/public.xml','w') as f:
    f.write('<?xml version="1.0" encoding="utf-8"?>\n<!-- Ids that the code writes as numbers (its id tables); made by pinning each one the resources define. -->\n<resources>\n')
    for i,ty,name in sorted(out):
        f.write(f'    <public type="{ty}" name="{real.get((ty,name),name)}" id="0x{i:08x}" />\n')
    f.write('</resources>\n')
print(f'{len(out)} pinned, {len(missing)} named by the tables and not defined')
if '-v' in sys.argv:
    for ty,name in missing: print('  not defined:',ty,name)
