/*
 * Maps a class name string to one static routine of the matching class, with two routines to
 * choose from: one re-runs static setup and the other cleans up static state. Each public method
 * walks its own if-else chain of literal keys. The two chains together form the whole
 * name-to-class table, and this class keeps no fields and no state between calls. Every call is
 * bound at compile time to an imported class, so each target must exist when this compiles, and no
 * reflection or lookup by string is involved. Nothing here imposes an order between cleanup and
 * re-initialisation; callers choose it.
 */
package calrarel;

import com.mg.ola.me.main.OlaMEMIDlet;
import com.mg.ola.me.main.OlaMIDlet;

import teldetec.microedition.lcdui.Logo;
import teldetec.microedition.lcdui.LogoCanvas;
import teldetec.microedition.lcdui.LogoMIDlet;
import teldetec.microedition.lcdui.MIDhack;

import unnamed.a;
import unnamed.aa;
import unnamed.ab;
import unnamed.ac;
import unnamed.ad;
import unnamed.ae;
import unnamed.af;
import unnamed.ag;
import unnamed.ah;
import unnamed.ai;
import unnamed.aj;
import unnamed.aq;
import unnamed.ar;
import unnamed.as;
import unnamed.b;
import unnamed.baz;
import unnamed.bbj;
import unnamed.bbk;
import unnamed.bbl;
import unnamed.bbo;
import unnamed.bbp;
import unnamed.bbq;
import unnamed.bbr;
import unnamed.bbt;
import unnamed.bbu;
import unnamed.bbv;
import unnamed.bbx;
import unnamed.bby;
import unnamed.bbz;
import unnamed.bca;
import unnamed.bcb;
import unnamed.bcc;
import unnamed.bcd;
import unnamed.bce;
import unnamed.bcf;
import unnamed.bch;
import unnamed.bcj;
import unnamed.bck;
import unnamed.bcl;
import unnamed.bcm;
import unnamed.bcn;
import unnamed.bco;
import unnamed.bcp;
import unnamed.bcq;
import unnamed.bcr;
import unnamed.bcs;
import unnamed.bct;
import unnamed.bcu;
import unnamed.bcv;
import unnamed.bcw;
import unnamed.bcx;
import unnamed.bcy;
import unnamed.bdb;
import unnamed.bdf;
import unnamed.bdr;
import unnamed.bec;
import unnamed.bef;
import unnamed.ben;
import unnamed.bfd;
import unnamed.bfi;
import unnamed.bge;
import unnamed.bhf;
import unnamed.bie;
import unnamed.bis;
import unnamed.bjh;
import unnamed.bki;
import unnamed.bks;
import unnamed.blb;
import unnamed.blj;
import unnamed.bmf;
import unnamed.bmk;
import unnamed.bmt;
import unnamed.bmx;
import unnamed.bnb;
import unnamed.bnf;
import unnamed.bnl;
import unnamed.boa;
import unnamed.boe;
import unnamed.bok;
import unnamed.bom;
import unnamed.boq;
import unnamed.bpn;
import unnamed.bqo;
import unnamed.bqv;
import unnamed.bqw;
import unnamed.bqy;
import unnamed.bre;
import unnamed.bry;
import unnamed.bsg;
import unnamed.bso;
import unnamed.bst;
import unnamed.bsu;
import unnamed.btn;
import unnamed.bto;
import unnamed.btt;
import unnamed.bux;
import unnamed.bvd;
import unnamed.bve;
import unnamed.bvf;
import unnamed.bvg;
import unnamed.bvo;
import unnamed.bvp;
import unnamed.bvs;
import unnamed.bvt;
import unnamed.bvu;
import unnamed.bvx;
import unnamed.bvy;
import unnamed.bvz;
import unnamed.bwb;
import unnamed.bwc;
import unnamed.bwd;
import unnamed.RecordBuddyStore;
import unnamed.bwf;
import unnamed.bwr;
import unnamed.bws;
import unnamed.bwt;
import unnamed.bwu;
import unnamed.bxv;
import unnamed.byi;
import unnamed.bym;
import unnamed.byn;
import unnamed.byo;
import unnamed.byp;
import unnamed.byq;
import unnamed.byr;
import unnamed.bys;
import unnamed.byt;
import unnamed.c;
import unnamed.cj;
import unnamed.ck;
import unnamed.cl;
import unnamed.co;
import unnamed.cp;
import unnamed.cq;
import unnamed.cr;
import unnamed.ct;
import unnamed.cu;
import unnamed.cv;
import unnamed.cx;
import unnamed.cy;
import unnamed.cz;
import unnamed.d;
import unnamed.da;
import unnamed.db;
import unnamed.dc;
import unnamed.dd;
import unnamed.de;
import unnamed.dg;
import unnamed.di;
import unnamed.dj;
import unnamed.dk;
import unnamed.dl;
import unnamed.dm;
import unnamed.dn;
import unnamed.do_;
import unnamed.dp;
import unnamed.dq;
import unnamed.dr;
import unnamed.ds;
import unnamed.dt;
import unnamed.du;
import unnamed.dv;
import unnamed.dw;
import unnamed.dx;
import unnamed.e;
import unnamed.ed;
import unnamed.ep;
import unnamed.f;
import unnamed.fc;
import unnamed.fk;
import unnamed.g;
import unnamed.ge;
import unnamed.h;
import unnamed.i;
import unnamed.iy;
import unnamed.jl;
import unnamed.k;
import unnamed.l;
import unnamed.lj;
import unnamed.ls;
import unnamed.m;
import unnamed.mv;
import unnamed.n;
import unnamed.ni;
import unnamed.nm;
import unnamed.nq;
import unnamed.nu;
import unnamed.o;
import unnamed.oo;
import unnamed.os;
import unnamed.oy;
import unnamed.p;
import unnamed.pd;
import unnamed.q;
import unnamed.r;
import unnamed.rg;
import unnamed.rh;
import unnamed.rj;
import unnamed.rp;
import unnamed.si;
import unnamed.sq;
import unnamed.sy;
import unnamed.tc;
import unnamed.td;
import unnamed.tw;
import unnamed.tx;
import unnamed.ub;
import unnamed.ve;
import unnamed.vk;
import unnamed.vl;
import unnamed.vm;
import unnamed.vn;
import unnamed.vv;
import unnamed.vw;
import unnamed.vz;
import unnamed.w;
import unnamed.wa;
import unnamed.wd;
import unnamed.we;
import unnamed.wf;
import unnamed.wh;
import unnamed.wi;
import unnamed.wj;
import unnamed.wk;
import unnamed.wl;
import unnamed.wx;
import unnamed.wy;
import unnamed.wz;
import unnamed.x;
import unnamed.y;
import unnamed.ym;
import unnamed.yq;
import unnamed.yr;
import unnamed.ys;
import unnamed.yt;
import unnamed.yu;
import unnamed.yv;
import unnamed.yw;
import unnamed.yx;
import unnamed.yy;
import unnamed.yz;
import unnamed.z;
import unnamed.za;
import unnamed.zb;
import unnamed.zc;
import unnamed.zd;
import unnamed.ze;
import unnamed.zf;
import unnamed.zg;
import unnamed.zh;
import unnamed.FileNode;
import unnamed.CodedException;
import unnamed.zq;
import unnamed.ScrollableView;

/**
 * Dispatches static re-initialisation and cleanup to classes looked up by their runtime class name.
 */
public abstract class ClassManager {

	/**
	 * Runs staticClinitSuperClone on the one class whose key equals className exactly, using
	 * case-sensitive String.equals. The keys are all distinct, so at most one branch runs, and the
	 * order of branches affects only cost. A hit on "a" takes 3 comparisons. A hit on "byt", or
	 * any miss, takes all 260. An unknown or empty name does nothing and reports nothing, so a
	 * misspelt name fails silently. Nothing here records which classes were already handled, so
	 * calling twice with the same name runs the target twice. Any exception thrown by the target
	 * reaches the caller unchanged. This method holds no lock, so it does not serialize concurrent
	 * calls for the same class.
	 */
	public static void reinitClass(String className) {
		// Position 1 of 260, so this key is settled by a single equals call. A null className
		// throws NullPointerException on this first test, before any target runs, because equals
		// is called on className rather than on the literal. This key and a handful of others are
		// dotted names, while most keys are bare. equals does no prefix, suffix or package
		// matching, so a name with extra spaces or a different package falls through every branch.
		if (className.equals("teldetec.microedition.lcdui.Logo")) {
			// Invoking a static method makes the JVM initialise Logo first if it has not been
			// initialised yet. So on the very first call Logo's own static initializer runs, and
			// then staticClinitSuperClone runs. On every later call only staticClinitSuperClone
			// runs.
			Logo.staticClinitSuperClone();
		} else if (className.equals("teldetec.microedition.lcdui.MIDhack")) {
			// Position 2, two comparisons. Like the Logo key, this key equals the fully qualified
			// name of the imported class, so a name produced by Class.getName for MIDhack matches
			// here. The bare keys further down differ from the qualified names of their imported
			// classes, so for them only the bare form works.
			MIDhack.staticClinitSuperClone();
		} else if (className.equals("a")) {
			// Position 3, three comparisons, and the first bare key. If a target's static
			// initializer throws during that first implicit initialisation, this call fails with
			// ExceptionInInitializerError. Any later hit on the same key then fails with
			// NoClassDefFoundError, because the JVM does not retry a failed class initialisation.
			a.staticClinitSuperClone();
		} else if (className.equals("aa")) {
			aa.staticClinitSuperClone();
		} else if (className.equals("ab")) {
			ab.staticClinitSuperClone();
		} else if (className.equals("ac")) {
			ac.staticClinitSuperClone();
		} else if (className.equals("ad")) {
			ad.staticClinitSuperClone();
		} else if (className.equals("ae")) {
			// Keys aa through aj appear in alphabetical order, but the chain as a whole is not
			// sorted. The position of a key cannot be worked out from its spelling, and a search
			// by sort order over these keys would skip entries.
			ae.staticClinitSuperClone();
		} else if (className.equals("af")) {
			af.staticClinitSuperClone();
		} else if (className.equals("ag")) {
			ag.staticClinitSuperClone();
		} else if (className.equals("ah")) {
			ah.staticClinitSuperClone();
		} else if (className.equals("ai")) {
			ai.staticClinitSuperClone();
		} else if (className.equals("aj")) {
			aj.staticClinitSuperClone();
		} else if (className.equals("aq")) {
			// Position 14. A name equal to "aq" is first compared against the 13 keys above it. No
			// branch jumps ahead, so the cost of a hit is exactly its position in the chain.
			aq.staticClinitSuperClone();
		} else if (className.equals("ar")) {
			ar.staticClinitSuperClone();
		} else if (className.equals("as")) {
			as.staticClinitSuperClone();
		} else if (className.equals("b")) {
			// Single-letter keys such as this one never match longer keys that start with the same
			// letter, because equals compares the whole string. "b" and "bbj" are separate entries
			// with separate targets.
			b.staticClinitSuperClone();
		} else if (className.equals("c")) {
			// Position 18. Every target must declare a static method named staticClinitSuperClone
			// that takes no arguments; the compiler checks this for each branch, so a target
			// without it stops the build rather than failing at run time.
			c.staticClinitSuperClone();
		} else if (className.equals("cj")) {
			cj.staticClinitSuperClone();
		} else if (className.equals("ck")) {
			ck.staticClinitSuperClone();
		} else if (className.equals("cl")) {
			cl.staticClinitSuperClone();
		} else if (className.equals("co")) {
			co.staticClinitSuperClone();
		} else if (className.equals("com.mg.ola.me.main.OlaMEMIDlet")) {
			// Position 23. This dotted key sits between "co" and "cp", which shows that the chain
			// follows no single sort order. To find a branch, search for the exact string.
			OlaMEMIDlet.staticClinitSuperClone();
		} else if (className.equals("cp")) {
			cp.staticClinitSuperClone();
		} else if (className.equals("cq")) {
			cq.staticClinitSuperClone();
		} else if (className.equals("cr")) {
			cr.staticClinitSuperClone();
		} else if (className.equals("ct")) {
			ct.staticClinitSuperClone();
		} else if (className.equals("cu")) {
			cu.staticClinitSuperClone();
		} else if (className.equals("cv")) {
			cv.staticClinitSuperClone();
		} else if (className.equals("cx")) {
			cx.staticClinitSuperClone();
		} else if (className.equals("cy")) {
			cy.staticClinitSuperClone();
		} else if (className.equals("cz")) {
			// Position 32. The call passes no arguments and its result, if any, is not read. This
			// method therefore cannot tell whether the target's routine changed anything, and any
			// outcome other than an exception goes unseen here.
			cz.staticClinitSuperClone();
		} else if (className.equals("d")) {
			d.staticClinitSuperClone();
		} else if (className.equals("da")) {
			da.staticClinitSuperClone();
		} else if (className.equals("db")) {
			db.staticClinitSuperClone();
		} else if (className.equals("dc")) {
			dc.staticClinitSuperClone();
		} else if (className.equals("dd")) {
			dd.staticClinitSuperClone();
		} else if (className.equals("de")) {
			de.staticClinitSuperClone();
		} else if (className.equals("dg")) {
			dg.staticClinitSuperClone();
		} else if (className.equals("di")) {
			di.staticClinitSuperClone();
		} else if (className.equals("dj")) {
			dj.staticClinitSuperClone();
		} else if (className.equals("dk")) {
			dk.staticClinitSuperClone();
		} else if (className.equals("dl")) {
			dl.staticClinitSuperClone();
		} else if (className.equals("dm")) {
			dm.staticClinitSuperClone();
		} else if (className.equals("dn")) {
			dn.staticClinitSuperClone();
		} else if (className.equals("do")) {
			// The key is "do" while the called class is do_, since do is a reserved word in Java
			// and cannot be a class name. Callers must pass "do". Passing "do_" reaches the end of
			// the chain without a match. This is position 46, so a hit costs 46 comparisons.
			do_.staticClinitSuperClone();
		} else if (className.equals("dp")) {
			dp.staticClinitSuperClone();
		} else if (className.equals("dq")) {
			dq.staticClinitSuperClone();
		} else if (className.equals("dr")) {
			dr.staticClinitSuperClone();
		} else if (className.equals("ds")) {
			ds.staticClinitSuperClone();
		} else if (className.equals("dt")) {
			dt.staticClinitSuperClone();
		} else if (className.equals("du")) {
			du.staticClinitSuperClone();
		} else if (className.equals("dv")) {
			dv.staticClinitSuperClone();
		} else if (className.equals("dw")) {
			dw.staticClinitSuperClone();
		} else if (className.equals("dx")) {
			dx.staticClinitSuperClone();
		} else if (className.equals("e")) {
			// Position 56. Keys are plain literals compared with equals, not patterns or prefixes,
			// so there is no wildcard way to reset a group of classes. Each class needs its own
			// call with its own name.
			e.staticClinitSuperClone();
		} else if (className.equals("ed")) {
			ed.staticClinitSuperClone();
		} else if (className.equals("ep")) {
			ep.staticClinitSuperClone();
		} else if (className.equals("f")) {
			f.staticClinitSuperClone();
		} else if (className.equals("fc")) {
			fc.staticClinitSuperClone();
		} else if (className.equals("fk")) {
			fk.staticClinitSuperClone();
		} else if (className.equals("g")) {
			g.staticClinitSuperClone();
		} else if (className.equals("ge")) {
			ge.staticClinitSuperClone();
		} else if (className.equals("h")) {
			h.staticClinitSuperClone();
		} else if (className.equals("i")) {
			// Position 65, so a hit costs 65 comparisons. That is exactly a quarter of the 260
			// comparisons that the last key or any unknown name costs.
			i.staticClinitSuperClone();
		} else if (className.equals("iy")) {
			iy.staticClinitSuperClone();
		} else if (className.equals("jl")) {
			jl.staticClinitSuperClone();
		} else if (className.equals("k")) {
			k.staticClinitSuperClone();
		} else if (className.equals("l")) {
			l.staticClinitSuperClone();
		} else if (className.equals("lj")) {
			lj.staticClinitSuperClone();
		} else if (className.equals("ls")) {
			ls.staticClinitSuperClone();
		} else if (className.equals("m")) {
			m.staticClinitSuperClone();
		} else if (className.equals("mv")) {
			mv.staticClinitSuperClone();
		} else if (className.equals("n")) {
			n.staticClinitSuperClone();
		} else if (className.equals("ni")) {
			ni.staticClinitSuperClone();
		} else if (className.equals("nm")) {
			nm.staticClinitSuperClone();
		} else if (className.equals("nq")) {
			nq.staticClinitSuperClone();
		} else if (className.equals("nu")) {
			nu.staticClinitSuperClone();
		} else if (className.equals("o")) {
			// Position 79. Every key in this chain is a compile-time constant, so adding a key
			// means editing this method and recompiling. There is no table that can be extended at
			// run time.
			o.staticClinitSuperClone();
		} else if (className.equals("oo")) {
			oo.staticClinitSuperClone();
		} else if (className.equals("os")) {
			os.staticClinitSuperClone();
		} else if (className.equals("oy")) {
			oy.staticClinitSuperClone();
		} else if (className.equals("p")) {
			p.staticClinitSuperClone();
		} else if (className.equals("pd")) {
			pd.staticClinitSuperClone();
		} else if (className.equals("q")) {
			q.staticClinitSuperClone();
		} else if (className.equals("r")) {
			r.staticClinitSuperClone();
		} else if (className.equals("rg")) {
			rg.staticClinitSuperClone();
		} else if (className.equals("rh")) {
			rh.staticClinitSuperClone();
		} else if (className.equals("rj")) {
			rj.staticClinitSuperClone();
		} else if (className.equals("rp")) {
			rp.staticClinitSuperClone();
		} else if (className.equals("si")) {
			si.staticClinitSuperClone();
		} else if (className.equals("sq")) {
			sq.staticClinitSuperClone();
		} else if (className.equals("sy")) {
			sy.staticClinitSuperClone();
		} else if (className.equals("tc")) {
			// No flag marks a call in progress, so a target whose routine called reinitClass with
			// its own key would re-enter this chain and run again. Each such call repeats the walk
			// from position 1.
			tc.staticClinitSuperClone();
		} else if (className.equals("td")) {
			td.staticClinitSuperClone();
		} else if (className.equals("tw")) {
			tw.staticClinitSuperClone();
		} else if (className.equals("tx")) {
			tx.staticClinitSuperClone();
		} else if (className.equals("ub")) {
			ub.staticClinitSuperClone();
		} else if (className.equals("ve")) {
			ve.staticClinitSuperClone();
		} else if (className.equals("vk")) {
			vk.staticClinitSuperClone();
		} else if (className.equals("vl")) {
			vl.staticClinitSuperClone();
		} else if (className.equals("vm")) {
			vm.staticClinitSuperClone();
		} else if (className.equals("vn")) {
			vn.staticClinitSuperClone();
		} else if (className.equals("vv")) {
			vv.staticClinitSuperClone();
		} else if (className.equals("vw")) {
			vw.staticClinitSuperClone();
		} else if (className.equals("vz")) {
			vz.staticClinitSuperClone();
		} else if (className.equals("w")) {
			// Position 107. The target routine runs on the caller's thread. The JVM runs each
			// class's static initializer once, even under concurrent first use, but the routine
			// called here has no such guarantee, and two threads passing different names run two
			// targets at the same time.
			w.staticClinitSuperClone();
		} else if (className.equals("wa")) {
			wa.staticClinitSuperClone();
		} else if (className.equals("wd")) {
			wd.staticClinitSuperClone();
		} else if (className.equals("we")) {
			we.staticClinitSuperClone();
		} else if (className.equals("wf")) {
			wf.staticClinitSuperClone();
		} else if (className.equals("wh")) {
			wh.staticClinitSuperClone();
		} else if (className.equals("wi")) {
			wi.staticClinitSuperClone();
		} else if (className.equals("wj")) {
			wj.staticClinitSuperClone();
		} else if (className.equals("wk")) {
			wk.staticClinitSuperClone();
		} else if (className.equals("wl")) {
			wl.staticClinitSuperClone();
		} else if (className.equals("wx")) {
			wx.staticClinitSuperClone();
		} else if (className.equals("wy")) {
			wy.staticClinitSuperClone();
		} else if (className.equals("wz")) {
			wz.staticClinitSuperClone();
		} else if (className.equals("x")) {
			// Position 120. Position has no effect on which routine runs, because the keys are
			// distinct. It affects only cost, so moving a frequently used name higher makes its
			// calls cheaper without changing behaviour.
			x.staticClinitSuperClone();
		} else if (className.equals("y")) {
			y.staticClinitSuperClone();
		} else if (className.equals("ym")) {
			ym.staticClinitSuperClone();
		} else if (className.equals("yq")) {
			yq.staticClinitSuperClone();
		} else if (className.equals("yr")) {
			yr.staticClinitSuperClone();
		} else if (className.equals("ys")) {
			ys.staticClinitSuperClone();
		} else if (className.equals("yt")) {
			yt.staticClinitSuperClone();
		} else if (className.equals("yu")) {
			yu.staticClinitSuperClone();
		} else if (className.equals("yv")) {
			yv.staticClinitSuperClone();
		} else if (className.equals("yw")) {
			yw.staticClinitSuperClone();
		} else if (className.equals("z")) {
			// Position 130, the midpoint, so a hit here costs 130 comparisons. If every key were
			// requested equally often, the mean cost of a hit would be (1 + 260) / 2 = 130.5
			// comparisons.
			z.staticClinitSuperClone();
		} else if (className.equals("teldetec.microedition.lcdui.b")) {
			// Position 131. This dotted key ends in ".b" yet calls LogoCanvas, so callers must
			// supply the key string, not the Java class name. Passing LogoCanvas's simple or
			// qualified Java name matches nothing.
			LogoCanvas.staticClinitSuperClone();
		} else if (className.equals("teldetec.microedition.lcdui.c")) {
			// Position 132. Same pattern: the dotted key ending in ".c" reaches LogoMIDlet. This
			// pairing of key and class appears only here and in the matching cleanClass branch.
			LogoMIDlet.staticClinitSuperClone();
		} else if (className.equals("yx")) {
			// Position 133. The y keys resume after "z" and the two dotted keys, so the chain is
			// sorted only in runs. A new key can go at any point, as long as it appears at the
			// same point in both methods.
			yx.staticClinitSuperClone();
		} else if (className.equals("yy")) {
			yy.staticClinitSuperClone();
		} else if (className.equals("yz")) {
			yz.staticClinitSuperClone();
		} else if (className.equals("za")) {
			za.staticClinitSuperClone();
		} else if (className.equals("zb")) {
			zb.staticClinitSuperClone();
		} else if (className.equals("zc")) {
			zc.staticClinitSuperClone();
		} else if (className.equals("zd")) {
			zd.staticClinitSuperClone();
		} else if (className.equals("ze")) {
			ze.staticClinitSuperClone();
		} else if (className.equals("zf")) {
			zf.staticClinitSuperClone();
		} else if (className.equals("zg")) {
			zg.staticClinitSuperClone();
		} else if (className.equals("zh")) {
			zh.staticClinitSuperClone();
		} else if (className.equals("zo")) {
			// Position 144. Key "zo" calls FileNode. Because the key and the class name differ,
			// this mapping is recorded only in this branch and its twin at the same position in
			// cleanClass. Changing one without the other splits the chains.
			FileNode.staticClinitSuperClone();
		} else if (className.equals("zp")) {
			// Position 145. CodedException is treated like any other target: its static routine is
			// called. This method throws and catches nothing itself, so any exception raised
			// inside staticClinitSuperClone reaches the caller unchanged.
			CodedException.staticClinitSuperClone();
		} else if (className.equals("zq")) {
			zq.staticClinitSuperClone();
		} else if (className.equals("zy")) {
			// Position 147, key "zy", leading to ScrollableView. The keys "zo", "zp", "zq" and
			// "zy" sit together, but only "zq" calls a class with the same spelling as its key.
			ScrollableView.staticClinitSuperClone();
		} else if (className.equals("baz")) {
			// Position 148, the first three-letter key. From here on every hit costs at least 148
			// comparisons, because all earlier keys, short or dotted, are tried first.
			baz.staticClinitSuperClone();
		} else if (className.equals("bbj")) {
			bbj.staticClinitSuperClone();
		} else if (className.equals("bbk")) {
			bbk.staticClinitSuperClone();
		} else if (className.equals("bbl")) {
			bbl.staticClinitSuperClone();
		} else if (className.equals("bbo")) {
			bbo.staticClinitSuperClone();
		} else if (className.equals("com.mg.ola.me.main.b")) {
			// Position 153. This dotted key ends in ".b" and reaches OlaMIDlet, while the bare key
			// "b" at position 17 reaches the imported b. equals compares whole strings, so the two
			// never collide. Its neighbours "bbo" and "bbp" show that the chain does not sort
			// dotted keys by their own spelling.
			OlaMIDlet.staticClinitSuperClone();
		} else if (className.equals("bbp")) {
			bbp.staticClinitSuperClone();
		} else if (className.equals("bbq")) {
			bbq.staticClinitSuperClone();
		} else if (className.equals("bbr")) {
			bbr.staticClinitSuperClone();
		} else if (className.equals("bbt")) {
			bbt.staticClinitSuperClone();
		} else if (className.equals("bbu")) {
			bbu.staticClinitSuperClone();
		} else if (className.equals("bbv")) {
			bbv.staticClinitSuperClone();
		} else if (className.equals("bbx")) {
			bbx.staticClinitSuperClone();
		} else if (className.equals("bby")) {
			bby.staticClinitSuperClone();
		} else if (className.equals("bbz")) {
			bbz.staticClinitSuperClone();
		} else if (className.equals("bca")) {
			bca.staticClinitSuperClone();
		} else if (className.equals("bcb")) {
			bcb.staticClinitSuperClone();
		} else if (className.equals("bcc")) {
			bcc.staticClinitSuperClone();
		} else if (className.equals("bcd")) {
			// Position 166. A hit costs 166 comparisons, against 3 for "a". This spread is the
			// whole cost model of this method, since nothing else varies between names.
			bcd.staticClinitSuperClone();
		} else if (className.equals("bce")) {
			bce.staticClinitSuperClone();
		} else if (className.equals("bcf")) {
			bcf.staticClinitSuperClone();
		} else if (className.equals("bch")) {
			bch.staticClinitSuperClone();
		} else if (className.equals("bcj")) {
			bcj.staticClinitSuperClone();
		} else if (className.equals("bck")) {
			bck.staticClinitSuperClone();
		} else if (className.equals("bcl")) {
			bcl.staticClinitSuperClone();
		} else if (className.equals("bcm")) {
			bcm.staticClinitSuperClone();
		} else if (className.equals("bcn")) {
			bcn.staticClinitSuperClone();
		} else if (className.equals("bco")) {
			bco.staticClinitSuperClone();
		} else if (className.equals("bcp")) {
			bcp.staticClinitSuperClone();
		} else if (className.equals("bcq")) {
			bcq.staticClinitSuperClone();
		} else if (className.equals("bcr")) {
			bcr.staticClinitSuperClone();
		} else if (className.equals("bcs")) {
			bcs.staticClinitSuperClone();
		} else if (className.equals("bct")) {
			bct.staticClinitSuperClone();
		} else if (className.equals("bcu")) {
			bcu.staticClinitSuperClone();
		} else if (className.equals("bcv")) {
			bcv.staticClinitSuperClone();
		} else if (className.equals("bcw")) {
			bcw.staticClinitSuperClone();
		} else if (className.equals("bcx")) {
			bcx.staticClinitSuperClone();
		} else if (className.equals("bcy")) {
			// Position 185. The cost of a hit grows linearly with position. A caller that resets
			// many classes in a loop pays the sum of their positions; for example, resetting "a"
			// and "bcy" costs 3 + 185 = 188 comparisons.
			bcy.staticClinitSuperClone();
		} else if (className.equals("bdb")) {
			bdb.staticClinitSuperClone();
		} else if (className.equals("bdf")) {
			bdf.staticClinitSuperClone();
		} else if (className.equals("bdr")) {
			bdr.staticClinitSuperClone();
		} else if (className.equals("bec")) {
			bec.staticClinitSuperClone();
		} else if (className.equals("bef")) {
			bef.staticClinitSuperClone();
		} else if (className.equals("ben")) {
			ben.staticClinitSuperClone();
		} else if (className.equals("bfd")) {
			bfd.staticClinitSuperClone();
		} else if (className.equals("bfi")) {
			bfi.staticClinitSuperClone();
		} else if (className.equals("bge")) {
			// Position 194. Only the key string chooses the branch. The target class's contents,
			// its superclass or whether it was loaded before play no part in the lookup.
			bge.staticClinitSuperClone();
		} else if (className.equals("bhf")) {
			bhf.staticClinitSuperClone();
		} else if (className.equals("bie")) {
			bie.staticClinitSuperClone();
		} else if (className.equals("bis")) {
			bis.staticClinitSuperClone();
		} else if (className.equals("bjh")) {
			bjh.staticClinitSuperClone();
		} else if (className.equals("bki")) {
			bki.staticClinitSuperClone();
		} else if (className.equals("bks")) {
			bks.staticClinitSuperClone();
		} else if (className.equals("blb")) {
			blb.staticClinitSuperClone();
		} else if (className.equals("blj")) {
			blj.staticClinitSuperClone();
		} else if (className.equals("bmf")) {
			bmf.staticClinitSuperClone();
		} else if (className.equals("bmk")) {
			bmk.staticClinitSuperClone();
		} else if (className.equals("bmt")) {
			bmt.staticClinitSuperClone();
		} else if (className.equals("bmx")) {
			bmx.staticClinitSuperClone();
		} else if (className.equals("bnb")) {
			bnb.staticClinitSuperClone();
		} else if (className.equals("bnf")) {
			bnf.staticClinitSuperClone();
		} else if (className.equals("bnl")) {
			bnl.staticClinitSuperClone();
		} else if (className.equals("boa")) {
			// Position 210. The three-letter keys from "baz" to "byt" run in alphabetical order,
			// apart from the dotted key at position 153. Within this run, a new key placed in
			// order still needs its twin in cleanClass at the matching position.
			boa.staticClinitSuperClone();
		} else if (className.equals("boe")) {
			boe.staticClinitSuperClone();
		} else if (className.equals("bok")) {
			bok.staticClinitSuperClone();
		} else if (className.equals("bom")) {
			bom.staticClinitSuperClone();
		} else if (className.equals("boq")) {
			boq.staticClinitSuperClone();
		} else if (className.equals("bpn")) {
			bpn.staticClinitSuperClone();
		} else if (className.equals("bqo")) {
			bqo.staticClinitSuperClone();
		} else if (className.equals("bqv")) {
			bqv.staticClinitSuperClone();
		} else if (className.equals("bqw")) {
			bqw.staticClinitSuperClone();
		} else if (className.equals("bqy")) {
			bqy.staticClinitSuperClone();
		} else if (className.equals("bre")) {
			bre.staticClinitSuperClone();
		} else if (className.equals("bry")) {
			bry.staticClinitSuperClone();
		} else if (className.equals("bsg")) {
			bsg.staticClinitSuperClone();
		} else if (className.equals("bso")) {
			bso.staticClinitSuperClone();
		} else if (className.equals("bst")) {
			bst.staticClinitSuperClone();
		} else if (className.equals("bsu")) {
			bsu.staticClinitSuperClone();
		} else if (className.equals("btn")) {
			// Position 226. The static call ties this branch to the imported btn at compile time.
			// If a class with the same simple name were imported from another package, the import
			// would clash and the build would fail.
			btn.staticClinitSuperClone();
		} else if (className.equals("bto")) {
			bto.staticClinitSuperClone();
		} else if (className.equals("btt")) {
			btt.staticClinitSuperClone();
		} else if (className.equals("bux")) {
			bux.staticClinitSuperClone();
		} else if (className.equals("bvd")) {
			bvd.staticClinitSuperClone();
		} else if (className.equals("bve")) {
			bve.staticClinitSuperClone();
		} else if (className.equals("bvf")) {
			bvf.staticClinitSuperClone();
		} else if (className.equals("bvg")) {
			bvg.staticClinitSuperClone();
		} else if (className.equals("bvo")) {
			bvo.staticClinitSuperClone();
		} else if (className.equals("bvp")) {
			bvp.staticClinitSuperClone();
		} else if (className.equals("bvs")) {
			bvs.staticClinitSuperClone();
		} else if (className.equals("bvt")) {
			bvt.staticClinitSuperClone();
		} else if (className.equals("bvu")) {
			bvu.staticClinitSuperClone();
		} else if (className.equals("bvx")) {
			bvx.staticClinitSuperClone();
		} else if (className.equals("bvy")) {
			bvy.staticClinitSuperClone();
		} else if (className.equals("bvz")) {
			bvz.staticClinitSuperClone();
		} else if (className.equals("bwb")) {
			bwb.staticClinitSuperClone();
		} else if (className.equals("bwc")) {
			bwc.staticClinitSuperClone();
		} else if (className.equals("bwd")) {
			bwd.staticClinitSuperClone();
		} else if (className.equals("bwe")) {
			// Position 245. Key "bwe" reaches RecordBuddyStore, so a caller holding that class's
			// Java name must still pass "bwe". The neighbouring keys "bwd" and "bwf" call classes
			// spelt the same as their keys.
			RecordBuddyStore.staticClinitSuperClone();
		} else if (className.equals("bwf")) {
			bwf.staticClinitSuperClone();
		} else if (className.equals("bwr")) {
			bwr.staticClinitSuperClone();
		} else if (className.equals("bws")) {
			bws.staticClinitSuperClone();
		} else if (className.equals("bwt")) {
			bwt.staticClinitSuperClone();
		} else if (className.equals("bwu")) {
			bwu.staticClinitSuperClone();
		} else if (className.equals("bxv")) {
			bxv.staticClinitSuperClone();
		} else if (className.equals("byi")) {
			// Position 252. Only eight keys lie beyond this one, so names near the end of the
			// chain cost almost as much as an unknown name.
			byi.staticClinitSuperClone();
		} else if (className.equals("bym")) {
			bym.staticClinitSuperClone();
		} else if (className.equals("byn")) {
			byn.staticClinitSuperClone();
		} else if (className.equals("byo")) {
			byo.staticClinitSuperClone();
		} else if (className.equals("byp")) {
			byp.staticClinitSuperClone();
		} else if (className.equals("byq")) {
			byq.staticClinitSuperClone();
		} else if (className.equals("byr")) {
			byr.staticClinitSuperClone();
		} else if (className.equals("bys")) {
			// Position 259, the next-to-last key. A name that fails this test is compared only
			// with the final key. If that also fails, the method returns without having called any
			// routine.
			bys.staticClinitSuperClone();
		} else if (className.equals("byt")) {
			// Last of the 260 branches, so a name that reaches here has been compared against
			// every key. When adding a class, add it to both methods. If its simple name is
			// already taken by an import, qualify the call.
			byt.staticClinitSuperClone();
		}
	}

	/**
	 * Mirror of reinitClass that calls staticSuperCleaningRoutine instead. The two chains must
	 * list the same keys mapped to the same classes. A class present in only one chain gets
	 * re-initialisation without cleanup, or the reverse, and no error is raised. The costs and
	 * edge cases match reinitClass. There are 260 branches: a hit on "a" costs 3 comparisons, and
	 * a hit on "byt" or any miss costs all 260. An unknown or empty name is a silent no-op. A null
	 * name throws NullPointerException at the first comparison. An exception from the target
	 * routine propagates to the caller.
	 */
	public static void cleanClass(String className) {
		// Position 1 again. This chain repeats the key order of reinitClass branch for branch, so
		// a name costs the same in both methods; for example, "z" costs 130 comparisons in either.
		if (className.equals("teldetec.microedition.lcdui.Logo")) {
			// If Logo has never been initialised, this call first runs its static initializer and
			// then the cleanup routine. So cleaning a class that was never used still runs its
			// setup once before cleaning it.
			Logo.staticSuperCleaningRoutine();
		} else if (className.equals("teldetec.microedition.lcdui.MIDhack")) {
			// Position 2. The two chains must also agree on the exact key strings. A key spelt
			// differently here than in reinitClass leaves that name reaching only one of the two
			// methods, and neither method raises an error.
			MIDhack.staticSuperCleaningRoutine();
		} else if (className.equals("a")) {
			// Position 3. As in reinitClass, a failed static initializer makes this call throw
			// ExceptionInInitializerError the first time and NoClassDefFoundError on later hits.
			// The cleanup routine does not run in either case.
			a.staticSuperCleaningRoutine();
		} else if (className.equals("aa")) {
			aa.staticSuperCleaningRoutine();
		} else if (className.equals("ab")) {
			ab.staticSuperCleaningRoutine();
		} else if (className.equals("ac")) {
			ac.staticSuperCleaningRoutine();
		} else if (className.equals("ad")) {
			ad.staticSuperCleaningRoutine();
		} else if (className.equals("ae")) {
			ae.staticSuperCleaningRoutine();
		} else if (className.equals("af")) {
			af.staticSuperCleaningRoutine();
		} else if (className.equals("ag")) {
			ag.staticSuperCleaningRoutine();
		} else if (className.equals("ah")) {
			ah.staticSuperCleaningRoutine();
		} else if (className.equals("ai")) {
			ai.staticSuperCleaningRoutine();
		} else if (className.equals("aj")) {
			aj.staticSuperCleaningRoutine();
		} else if (className.equals("aq")) {
			aq.staticSuperCleaningRoutine();
		} else if (className.equals("ar")) {
			ar.staticSuperCleaningRoutine();
		} else if (className.equals("as")) {
			as.staticSuperCleaningRoutine();
		} else if (className.equals("b")) {
			b.staticSuperCleaningRoutine();
		} else if (className.equals("c")) {
			// Every target here must declare a static no-argument method named
			// staticSuperCleaningRoutine. A class listed in reinitClass but lacking this method
			// cannot be added to this chain without adding the method first, or the build fails.
			c.staticSuperCleaningRoutine();
		} else if (className.equals("cj")) {
			cj.staticSuperCleaningRoutine();
		} else if (className.equals("ck")) {
			ck.staticSuperCleaningRoutine();
		} else if (className.equals("cl")) {
			cl.staticSuperCleaningRoutine();
		} else if (className.equals("co")) {
			co.staticSuperCleaningRoutine();
		} else if (className.equals("com.mg.ola.me.main.OlaMEMIDlet")) {
			// Position 23, the same slot as in reinitClass. With the slots aligned, the two chains
			// can be compared line by line, and only such a comparison shows that they map the
			// same 260 keys.
			OlaMEMIDlet.staticSuperCleaningRoutine();
		} else if (className.equals("cp")) {
			cp.staticSuperCleaningRoutine();
		} else if (className.equals("cq")) {
			cq.staticSuperCleaningRoutine();
		} else if (className.equals("cr")) {
			cr.staticSuperCleaningRoutine();
		} else if (className.equals("ct")) {
			ct.staticSuperCleaningRoutine();
		} else if (className.equals("cu")) {
			cu.staticSuperCleaningRoutine();
		} else if (className.equals("cv")) {
			cv.staticSuperCleaningRoutine();
		} else if (className.equals("cx")) {
			cx.staticSuperCleaningRoutine();
		} else if (className.equals("cy")) {
			cy.staticSuperCleaningRoutine();
		} else if (className.equals("cz")) {
			cz.staticSuperCleaningRoutine();
		} else if (className.equals("d")) {
			d.staticSuperCleaningRoutine();
		} else if (className.equals("da")) {
			da.staticSuperCleaningRoutine();
		} else if (className.equals("db")) {
			db.staticSuperCleaningRoutine();
		} else if (className.equals("dc")) {
			dc.staticSuperCleaningRoutine();
		} else if (className.equals("dd")) {
			dd.staticSuperCleaningRoutine();
		} else if (className.equals("de")) {
			de.staticSuperCleaningRoutine();
		} else if (className.equals("dg")) {
			dg.staticSuperCleaningRoutine();
		} else if (className.equals("di")) {
			di.staticSuperCleaningRoutine();
		} else if (className.equals("dj")) {
			dj.staticSuperCleaningRoutine();
		} else if (className.equals("dk")) {
			dk.staticSuperCleaningRoutine();
		} else if (className.equals("dl")) {
			dl.staticSuperCleaningRoutine();
		} else if (className.equals("dm")) {
			dm.staticSuperCleaningRoutine();
		} else if (className.equals("dn")) {
			dn.staticSuperCleaningRoutine();
		} else if (className.equals("do")) {
			// Key "do" again reaches do_, because do is reserved in Java. Callers of both methods
			// use the same "do" string, and "do_" matches nothing in either chain.
			do_.staticSuperCleaningRoutine();
		} else if (className.equals("dp")) {
			dp.staticSuperCleaningRoutine();
		} else if (className.equals("dq")) {
			dq.staticSuperCleaningRoutine();
		} else if (className.equals("dr")) {
			dr.staticSuperCleaningRoutine();
		} else if (className.equals("ds")) {
			ds.staticSuperCleaningRoutine();
		} else if (className.equals("dt")) {
			dt.staticSuperCleaningRoutine();
		} else if (className.equals("du")) {
			du.staticSuperCleaningRoutine();
		} else if (className.equals("dv")) {
			dv.staticSuperCleaningRoutine();
		} else if (className.equals("dw")) {
			dw.staticSuperCleaningRoutine();
		} else if (className.equals("dx")) {
			dx.staticSuperCleaningRoutine();
		} else if (className.equals("e")) {
			// Position 56. The cleanup routine receives no arguments and its result, if any, is
			// not read. Whether it released anything cannot be seen from this method, only whether
			// it threw.
			e.staticSuperCleaningRoutine();
		} else if (className.equals("ed")) {
			ed.staticSuperCleaningRoutine();
		} else if (className.equals("ep")) {
			ep.staticSuperCleaningRoutine();
		} else if (className.equals("f")) {
			f.staticSuperCleaningRoutine();
		} else if (className.equals("fc")) {
			fc.staticSuperCleaningRoutine();
		} else if (className.equals("fk")) {
			fk.staticSuperCleaningRoutine();
		} else if (className.equals("g")) {
			g.staticSuperCleaningRoutine();
		} else if (className.equals("ge")) {
			ge.staticSuperCleaningRoutine();
		} else if (className.equals("h")) {
			h.staticSuperCleaningRoutine();
		} else if (className.equals("i")) {
			i.staticSuperCleaningRoutine();
		} else if (className.equals("iy")) {
			iy.staticSuperCleaningRoutine();
		} else if (className.equals("jl")) {
			jl.staticSuperCleaningRoutine();
		} else if (className.equals("k")) {
			k.staticSuperCleaningRoutine();
		} else if (className.equals("l")) {
			l.staticSuperCleaningRoutine();
		} else if (className.equals("lj")) {
			lj.staticSuperCleaningRoutine();
		} else if (className.equals("ls")) {
			ls.staticSuperCleaningRoutine();
		} else if (className.equals("m")) {
			m.staticSuperCleaningRoutine();
		} else if (className.equals("mv")) {
			mv.staticSuperCleaningRoutine();
		} else if (className.equals("n")) {
			n.staticSuperCleaningRoutine();
		} else if (className.equals("ni")) {
			ni.staticSuperCleaningRoutine();
		} else if (className.equals("nm")) {
			nm.staticSuperCleaningRoutine();
		} else if (className.equals("nq")) {
			nq.staticSuperCleaningRoutine();
		} else if (className.equals("nu")) {
			nu.staticSuperCleaningRoutine();
		} else if (className.equals("o")) {
			// Position 79. Nothing here checks that reinitClass ran before cleanup for this name.
			// Calling cleanup alone, twice in a row, or after a reset is accepted without
			// complaint.
			o.staticSuperCleaningRoutine();
		} else if (className.equals("oo")) {
			oo.staticSuperCleaningRoutine();
		} else if (className.equals("os")) {
			os.staticSuperCleaningRoutine();
		} else if (className.equals("oy")) {
			oy.staticSuperCleaningRoutine();
		} else if (className.equals("p")) {
			p.staticSuperCleaningRoutine();
		} else if (className.equals("pd")) {
			pd.staticSuperCleaningRoutine();
		} else if (className.equals("q")) {
			q.staticSuperCleaningRoutine();
		} else if (className.equals("r")) {
			r.staticSuperCleaningRoutine();
		} else if (className.equals("rg")) {
			rg.staticSuperCleaningRoutine();
		} else if (className.equals("rh")) {
			rh.staticSuperCleaningRoutine();
		} else if (className.equals("rj")) {
			rj.staticSuperCleaningRoutine();
		} else if (className.equals("rp")) {
			rp.staticSuperCleaningRoutine();
		} else if (className.equals("si")) {
			si.staticSuperCleaningRoutine();
		} else if (className.equals("sq")) {
			sq.staticSuperCleaningRoutine();
		} else if (className.equals("sy")) {
			sy.staticSuperCleaningRoutine();
		} else if (className.equals("tc")) {
			tc.staticSuperCleaningRoutine();
		} else if (className.equals("td")) {
			td.staticSuperCleaningRoutine();
		} else if (className.equals("tw")) {
			tw.staticSuperCleaningRoutine();
		} else if (className.equals("tx")) {
			tx.staticSuperCleaningRoutine();
		} else if (className.equals("ub")) {
			ub.staticSuperCleaningRoutine();
		} else if (className.equals("ve")) {
			ve.staticSuperCleaningRoutine();
		} else if (className.equals("vk")) {
			vk.staticSuperCleaningRoutine();
		} else if (className.equals("vl")) {
			vl.staticSuperCleaningRoutine();
		} else if (className.equals("vm")) {
			vm.staticSuperCleaningRoutine();
		} else if (className.equals("vn")) {
			vn.staticSuperCleaningRoutine();
		} else if (className.equals("vv")) {
			vv.staticSuperCleaningRoutine();
		} else if (className.equals("vw")) {
			vw.staticSuperCleaningRoutine();
		} else if (className.equals("vz")) {
			vz.staticSuperCleaningRoutine();
		} else if (className.equals("w")) {
			// Position 107. Cleanup runs on the caller's thread with no lock held here, so a
			// reinitClass call and a cleanClass call for the same key from two threads can
			// overlap. Their effects then depend on how the two routines interleave.
			w.staticSuperCleaningRoutine();
		} else if (className.equals("wa")) {
			wa.staticSuperCleaningRoutine();
		} else if (className.equals("wd")) {
			wd.staticSuperCleaningRoutine();
		} else if (className.equals("we")) {
			we.staticSuperCleaningRoutine();
		} else if (className.equals("wf")) {
			wf.staticSuperCleaningRoutine();
		} else if (className.equals("wh")) {
			wh.staticSuperCleaningRoutine();
		} else if (className.equals("wi")) {
			wi.staticSuperCleaningRoutine();
		} else if (className.equals("wj")) {
			wj.staticSuperCleaningRoutine();
		} else if (className.equals("wk")) {
			wk.staticSuperCleaningRoutine();
		} else if (className.equals("wl")) {
			wl.staticSuperCleaningRoutine();
		} else if (className.equals("wx")) {
			wx.staticSuperCleaningRoutine();
		} else if (className.equals("wy")) {
			wy.staticSuperCleaningRoutine();
		} else if (className.equals("wz")) {
			wz.staticSuperCleaningRoutine();
		} else if (className.equals("x")) {
			x.staticSuperCleaningRoutine();
		} else if (className.equals("y")) {
			y.staticSuperCleaningRoutine();
		} else if (className.equals("ym")) {
			ym.staticSuperCleaningRoutine();
		} else if (className.equals("yq")) {
			yq.staticSuperCleaningRoutine();
		} else if (className.equals("yr")) {
			yr.staticSuperCleaningRoutine();
		} else if (className.equals("ys")) {
			ys.staticSuperCleaningRoutine();
		} else if (className.equals("yt")) {
			yt.staticSuperCleaningRoutine();
		} else if (className.equals("yu")) {
			yu.staticSuperCleaningRoutine();
		} else if (className.equals("yv")) {
			yv.staticSuperCleaningRoutine();
		} else if (className.equals("yw")) {
			yw.staticSuperCleaningRoutine();
		} else if (className.equals("z")) {
			// Position 130, the midpoint of this chain, matching the "z" branch of reinitClass. A
			// full sweep that cleans every key once costs 1 + 2 + ... + 260 = 33,930 comparisons.
			z.staticSuperCleaningRoutine();
		} else if (className.equals("teldetec.microedition.lcdui.b")) {
			// Position 131. The dotted key ending in ".b" again leads to LogoCanvas. It must name
			// the same class as the matching reinitClass branch; otherwise one class would be
			// re-initialised while another is cleaned for the same name.
			LogoCanvas.staticSuperCleaningRoutine();
		} else if (className.equals("teldetec.microedition.lcdui.c")) {
			// Position 132, the dotted key ending in ".c", leading to LogoMIDlet as in
			// reinitClass. Its neighbours "z" and "yx" are the same as in that chain.
			LogoMIDlet.staticSuperCleaningRoutine();
		} else if (className.equals("yx")) {
			yx.staticSuperCleaningRoutine();
		} else if (className.equals("yy")) {
			yy.staticSuperCleaningRoutine();
		} else if (className.equals("yz")) {
			yz.staticSuperCleaningRoutine();
		} else if (className.equals("za")) {
			za.staticSuperCleaningRoutine();
		} else if (className.equals("zb")) {
			zb.staticSuperCleaningRoutine();
		} else if (className.equals("zc")) {
			zc.staticSuperCleaningRoutine();
		} else if (className.equals("zd")) {
			zd.staticSuperCleaningRoutine();
		} else if (className.equals("ze")) {
			ze.staticSuperCleaningRoutine();
		} else if (className.equals("zf")) {
			zf.staticSuperCleaningRoutine();
		} else if (className.equals("zg")) {
			zg.staticSuperCleaningRoutine();
		} else if (className.equals("zh")) {
			zh.staticSuperCleaningRoutine();
		} else if (className.equals("zo")) {
			// Position 144. Key "zo" must reach FileNode here exactly as in reinitClass. This
			// branch and that one together are the only places where this name-to-class pairing
			// exists.
			FileNode.staticSuperCleaningRoutine();
		} else if (className.equals("zp")) {
			// Position 145. Any exception from CodedException's cleanup routine propagates
			// unchanged. The branches after this one are not tried, because the else-if chain has
			// already matched.
			CodedException.staticSuperCleaningRoutine();
		} else if (className.equals("zq")) {
			zq.staticSuperCleaningRoutine();
		} else if (className.equals("zy")) {
			// Position 147, key "zy" to ScrollableView, matching reinitClass. Of the four z keys
			// here, only "zq" calls a class with its own spelling.
			ScrollableView.staticSuperCleaningRoutine();
		} else if (className.equals("baz")) {
			// Position 148, the first three-letter key. Every cleanup hit from here on costs at
			// least 148 comparisons, the same as the matching reinitClass hit.
			baz.staticSuperCleaningRoutine();
		} else if (className.equals("bbj")) {
			bbj.staticSuperCleaningRoutine();
		} else if (className.equals("bbk")) {
			bbk.staticSuperCleaningRoutine();
		} else if (className.equals("bbl")) {
			bbl.staticSuperCleaningRoutine();
		} else if (className.equals("bbo")) {
			bbo.staticSuperCleaningRoutine();
		} else if (className.equals("com.mg.ola.me.main.b")) {
			// Position 153. The dotted key ending in ".b" reaches OlaMIDlet, while the bare "b" at
			// position 17 reaches the imported b. The whole-string comparison keeps the two apart
			// in this chain as well.
			OlaMIDlet.staticSuperCleaningRoutine();
		} else if (className.equals("bbp")) {
			bbp.staticSuperCleaningRoutine();
		} else if (className.equals("bbq")) {
			bbq.staticSuperCleaningRoutine();
		} else if (className.equals("bbr")) {
			bbr.staticSuperCleaningRoutine();
		} else if (className.equals("bbt")) {
			bbt.staticSuperCleaningRoutine();
		} else if (className.equals("bbu")) {
			bbu.staticSuperCleaningRoutine();
		} else if (className.equals("bbv")) {
			bbv.staticSuperCleaningRoutine();
		} else if (className.equals("bbx")) {
			bbx.staticSuperCleaningRoutine();
		} else if (className.equals("bby")) {
			bby.staticSuperCleaningRoutine();
		} else if (className.equals("bbz")) {
			bbz.staticSuperCleaningRoutine();
		} else if (className.equals("bca")) {
			bca.staticSuperCleaningRoutine();
		} else if (className.equals("bcb")) {
			bcb.staticSuperCleaningRoutine();
		} else if (className.equals("bcc")) {
			bcc.staticSuperCleaningRoutine();
		} else if (className.equals("bcd")) {
			bcd.staticSuperCleaningRoutine();
		} else if (className.equals("bce")) {
			bce.staticSuperCleaningRoutine();
		} else if (className.equals("bcf")) {
			bcf.staticSuperCleaningRoutine();
		} else if (className.equals("bch")) {
			bch.staticSuperCleaningRoutine();
		} else if (className.equals("bcj")) {
			bcj.staticSuperCleaningRoutine();
		} else if (className.equals("bck")) {
			bck.staticSuperCleaningRoutine();
		} else if (className.equals("bcl")) {
			bcl.staticSuperCleaningRoutine();
		} else if (className.equals("bcm")) {
			bcm.staticSuperCleaningRoutine();
		} else if (className.equals("bcn")) {
			bcn.staticSuperCleaningRoutine();
		} else if (className.equals("bco")) {
			bco.staticSuperCleaningRoutine();
		} else if (className.equals("bcp")) {
			bcp.staticSuperCleaningRoutine();
		} else if (className.equals("bcq")) {
			bcq.staticSuperCleaningRoutine();
		} else if (className.equals("bcr")) {
			bcr.staticSuperCleaningRoutine();
		} else if (className.equals("bcs")) {
			bcs.staticSuperCleaningRoutine();
		} else if (className.equals("bct")) {
			bct.staticSuperCleaningRoutine();
		} else if (className.equals("bcu")) {
			bcu.staticSuperCleaningRoutine();
		} else if (className.equals("bcv")) {
			bcv.staticSuperCleaningRoutine();
		} else if (className.equals("bcw")) {
			bcw.staticSuperCleaningRoutine();
		} else if (className.equals("bcx")) {
			bcx.staticSuperCleaningRoutine();
		} else if (className.equals("bcy")) {
			// Position 185. A caller that cleans and then re-initialises "bcy" walks 185
			// comparisons in each method, 370 in total.
			bcy.staticSuperCleaningRoutine();
		} else if (className.equals("bdb")) {
			bdb.staticSuperCleaningRoutine();
		} else if (className.equals("bdf")) {
			bdf.staticSuperCleaningRoutine();
		} else if (className.equals("bdr")) {
			bdr.staticSuperCleaningRoutine();
		} else if (className.equals("bec")) {
			bec.staticSuperCleaningRoutine();
		} else if (className.equals("bef")) {
			bef.staticSuperCleaningRoutine();
		} else if (className.equals("ben")) {
			ben.staticSuperCleaningRoutine();
		} else if (className.equals("bfd")) {
			bfd.staticSuperCleaningRoutine();
		} else if (className.equals("bfi")) {
			bfi.staticSuperCleaningRoutine();
		} else if (className.equals("bge")) {
			bge.staticSuperCleaningRoutine();
		} else if (className.equals("bhf")) {
			bhf.staticSuperCleaningRoutine();
		} else if (className.equals("bie")) {
			bie.staticSuperCleaningRoutine();
		} else if (className.equals("bis")) {
			bis.staticSuperCleaningRoutine();
		} else if (className.equals("bjh")) {
			bjh.staticSuperCleaningRoutine();
		} else if (className.equals("bki")) {
			bki.staticSuperCleaningRoutine();
		} else if (className.equals("bks")) {
			bks.staticSuperCleaningRoutine();
		} else if (className.equals("blb")) {
			blb.staticSuperCleaningRoutine();
		} else if (className.equals("blj")) {
			blj.staticSuperCleaningRoutine();
		} else if (className.equals("bmf")) {
			bmf.staticSuperCleaningRoutine();
		} else if (className.equals("bmk")) {
			bmk.staticSuperCleaningRoutine();
		} else if (className.equals("bmt")) {
			bmt.staticSuperCleaningRoutine();
		} else if (className.equals("bmx")) {
			bmx.staticSuperCleaningRoutine();
		} else if (className.equals("bnb")) {
			bnb.staticSuperCleaningRoutine();
		} else if (className.equals("bnf")) {
			bnf.staticSuperCleaningRoutine();
		} else if (className.equals("bnl")) {
			bnl.staticSuperCleaningRoutine();
		} else if (className.equals("boa")) {
			// Position 210. Each three-letter key calls the class of the same spelling, except
			// "bwe". So a mismatch between key and target in this run only needs checking at that
			// one branch.
			boa.staticSuperCleaningRoutine();
		} else if (className.equals("boe")) {
			boe.staticSuperCleaningRoutine();
		} else if (className.equals("bok")) {
			bok.staticSuperCleaningRoutine();
		} else if (className.equals("bom")) {
			bom.staticSuperCleaningRoutine();
		} else if (className.equals("boq")) {
			boq.staticSuperCleaningRoutine();
		} else if (className.equals("bpn")) {
			bpn.staticSuperCleaningRoutine();
		} else if (className.equals("bqo")) {
			bqo.staticSuperCleaningRoutine();
		} else if (className.equals("bqv")) {
			bqv.staticSuperCleaningRoutine();
		} else if (className.equals("bqw")) {
			bqw.staticSuperCleaningRoutine();
		} else if (className.equals("bqy")) {
			bqy.staticSuperCleaningRoutine();
		} else if (className.equals("bre")) {
			bre.staticSuperCleaningRoutine();
		} else if (className.equals("bry")) {
			bry.staticSuperCleaningRoutine();
		} else if (className.equals("bsg")) {
			bsg.staticSuperCleaningRoutine();
		} else if (className.equals("bso")) {
			bso.staticSuperCleaningRoutine();
		} else if (className.equals("bst")) {
			bst.staticSuperCleaningRoutine();
		} else if (className.equals("bsu")) {
			bsu.staticSuperCleaningRoutine();
		} else if (className.equals("btn")) {
			btn.staticSuperCleaningRoutine();
		} else if (className.equals("bto")) {
			bto.staticSuperCleaningRoutine();
		} else if (className.equals("btt")) {
			btt.staticSuperCleaningRoutine();
		} else if (className.equals("bux")) {
			bux.staticSuperCleaningRoutine();
		} else if (className.equals("bvd")) {
			bvd.staticSuperCleaningRoutine();
		} else if (className.equals("bve")) {
			bve.staticSuperCleaningRoutine();
		} else if (className.equals("bvf")) {
			bvf.staticSuperCleaningRoutine();
		} else if (className.equals("bvg")) {
			bvg.staticSuperCleaningRoutine();
		} else if (className.equals("bvo")) {
			bvo.staticSuperCleaningRoutine();
		} else if (className.equals("bvp")) {
			bvp.staticSuperCleaningRoutine();
		} else if (className.equals("bvs")) {
			bvs.staticSuperCleaningRoutine();
		} else if (className.equals("bvt")) {
			bvt.staticSuperCleaningRoutine();
		} else if (className.equals("bvu")) {
			bvu.staticSuperCleaningRoutine();
		} else if (className.equals("bvx")) {
			bvx.staticSuperCleaningRoutine();
		} else if (className.equals("bvy")) {
			bvy.staticSuperCleaningRoutine();
		} else if (className.equals("bvz")) {
			bvz.staticSuperCleaningRoutine();
		} else if (className.equals("bwb")) {
			bwb.staticSuperCleaningRoutine();
		} else if (className.equals("bwc")) {
			bwc.staticSuperCleaningRoutine();
		} else if (className.equals("bwd")) {
			bwd.staticSuperCleaningRoutine();
		} else if (className.equals("bwe")) {
			// Position 245. Key "bwe" reaches RecordBuddyStore, the same pairing as in
			// reinitClass. Callers pass "bwe", not the class's Java name.
			RecordBuddyStore.staticSuperCleaningRoutine();
		} else if (className.equals("bwf")) {
			bwf.staticSuperCleaningRoutine();
		} else if (className.equals("bwr")) {
			bwr.staticSuperCleaningRoutine();
		} else if (className.equals("bws")) {
			bws.staticSuperCleaningRoutine();
		} else if (className.equals("bwt")) {
			bwt.staticSuperCleaningRoutine();
		} else if (className.equals("bwu")) {
			bwu.staticSuperCleaningRoutine();
		} else if (className.equals("bxv")) {
			bxv.staticSuperCleaningRoutine();
		} else if (className.equals("byi")) {
			byi.staticSuperCleaningRoutine();
		} else if (className.equals("bym")) {
			bym.staticSuperCleaningRoutine();
		} else if (className.equals("byn")) {
			byn.staticSuperCleaningRoutine();
		} else if (className.equals("byo")) {
			byo.staticSuperCleaningRoutine();
		} else if (className.equals("byp")) {
			byp.staticSuperCleaningRoutine();
		} else if (className.equals("byq")) {
			byq.staticSuperCleaningRoutine();
		} else if (className.equals("byr")) {
			byr.staticSuperCleaningRoutine();
		} else if (className.equals("bys")) {
			// Position 259. Only the final key remains after this test. An unmatched name leaves
			// this method having called no cleanup routine at all.
			bys.staticSuperCleaningRoutine();
		} else if (className.equals("byt")) {
			// Last cleanup branch. It must stay paired with the final reinitClass branch so that
			// both chains cover the same 260 names.
			byt.staticSuperCleaningRoutine();
		}
	}

}
