/*
 * Serves two roles through one type. configure passes a long fixed table of class-to-handler pairs
 * to a me.a_2 object. apply, from the ra.c_2 contract, casts its input to a byte array and returns
 * it. Instances differ only in their variant number. Shared instances exist for variants 1, 2 and
 * 3, and a variant 0 instance is created lazily into the static instance field. Neither method
 * reads or changes any state other than variant.
 */
package app.support;

public final class ByteArrayTransform implements ra.c_2 {
    /**
     * Stays null until initInstance runs. The field is public and not final, so code elsewhere may
     * also assign it.
     */
    public static ByteArrayTransform instance;
    /**
     * Shared instances for variants 1, 2 and 3. apply gives the same result for each of them, so
     * they differ only in the variant value they carry.
     */
    public static final ByteArrayTransform ONE = new ByteArrayTransform(1);
    public static final ByteArrayTransform TWO = new ByteArrayTransform(2);
    public static final ByteArrayTransform THREE = new ByteArrayTransform(3);
    /**
     * Chooses the branch taken in apply. Both branches return the same value, so variant does not
     * change the result there.
     */
    public final int variant;

    /**
     * Any int is accepted. Every value except 2 falls to the default branch of apply, which
     * performs the same cast as case 2.
     */
    public ByteArrayTransform(int variant) {
        this.variant = variant;
    }

    /**
     * Lazily creates the variant 0 instance. Synchronizing on the class means concurrent first
     * calls create only one instance. Later calls leave an existing instance in place, even one
     * assigned from outside.
     */
    public static synchronized void initInstance() {
        if (instance == null) {
            instance = new ByteArrayTransform(0);
        }
    }

    // Registers the encoder used for each logged type.
    public void configure(me.a_2 config) {
        // Each call passes one class literal and one handler object to config.b. No call depends
        // on another's result, and the shown code adds no checks, so a class listed twice would
        // simply be passed twice.
        config.b(eb_2.class, f5_2.a);
        config.b(ResponseConfig.class, x8_2.a);
        config.b(fb_2.class, g5_2.a);
        config.b(ib_2.class, i5_2.a);
        config.b(gb_2.class, h5_2.a);
        config.b(hb.class, j5_2.a);
        config.b(ba_2.class, y3.a);
        config.b(aa_2.class, x3_2.a);
        config.b(ua_2.class, u4_2.a);
        config.b(ge_2.class, h8_2.a);
        config.b(z9_2.class, w3_2.a);
        config.b(y9_2.class, v3_2.a);
        config.b(oc_2.class, r6.a);
        config.b(mf_2.class, n4.a);
        config.b(qa_2.class, q4_2.a);
        config.b(na_2.class, m4_2.a);
        config.b(pc_2.class, s6.a);
        config.b(de_2.class, e8_2.a);
        config.b(ee_2.class, f8_2.a);
        config.b(ce_2.class, d8_2.a);
        config.b(mb_2.class, p5_2.a);
        config.b(o3.d_2.class, f3.a);
        config.b(nb_2.class, q5_2.a);
        config.b(xc_2.class, a7.a);
        config.b(bd_2.class, d7_2.a);
        config.b(zc_2.class, c7_2.a);
        config.b(yc.class, b7_2.a);
        config.b(kd_2.class, m7_2.a);
        config.b(ld_2.class, n7_2.a);
        config.b(nd_2.class, p7_2.a);
        config.b(md_2.class, o7_2.a);
        config.b(lb_2.class, o5_2.a);
        config.b(od_2.class, q7_2.a);
        config.b(pd_2.class, r7_2.a);
        config.b(qd_2.class, s7_2.a);
        // rd_2 is paired with ThrowingDescriptor7.INSTANCE, whose a method always throws. Other
        // ThrowingDescriptor instances are paired with further types the same way below.
        config.b(rd_2.class, ThrowingDescriptor7.INSTANCE);
        config.b(vd_2.class, w7_2.a);
        config.b(ud_2.class, x7_2.a);
        config.b(jd_2.class, i7_2.a);
        config.b(ya.class, z4_2.a);
        config.b(hd.class, k7_2.a);
        config.b(gd_2.class, j7_2.a);
        config.b(id_2.class, l7_2.a);
        config.b(fe_2.class, g8_2.a);
        config.b(ye_2.class, d9_2.a);
        config.b(n9_2.class, k3_2.a);
        config.b(l9_2.class, i3_2.a);
        config.b(j9_2.class, h3_2.a);
        config.b(m9_2.class, j3_2.a);
        config.b(p9_2.class, m3_2.a);
        config.b(o9_2.class, l3_2.a);
        config.b(q9_2.class, n3_2.a);
        config.b(r9_2.class, o3_2.a);
        config.b(s9_2.class, p3_2.a);
        config.b(t9_2.class, q3_2.a);
        config.b(u9_2.class, r3_2.a);
        config.b(l1_2.class, b3_2.a);
        config.b(n1_2.class, d3_2.a);
        config.b(m1_2.class, c3_2.a);
        config.b(wa_2.class, x4_2.a);
        config.b(ca_2.class, z3_2.a);
        config.b(a0_2.class, p1_2.a);
        config.b(z_2.class, q1_2.a);
        config.b(la_2.class, j4_2.a);
        config.b(c0_2.class, r1_2.a);
        config.b(b0_2.class, s1_2.a);
        config.b(o0_2.class, d2_2.a);
        config.b(n0_2.class, e2_2.a);
        // e0_2 gets an always-throwing descriptor. Its a method throws whatever
        // DrawContextUtil.unsupported builds from the reader argument.
        config.b(e0_2.class, ThrowingDescriptor1.INSTANCE);
        config.b(d0_2.class, u1_2.a);
        // Classes defined in this package, such as ByteChannelFactory and CertificateVerifier
        // here, are registered the same way as the short-named ones. Renaming or moving them
        // changes the class literal passed in.
        config.b(ByteChannelFactory.class, j2_2.a);
        config.b(CertificateVerifier.class, k2_2.a);
        config.b(y0_2.class, n2_2.a);
        config.b(x0_2.class, o2_2.a);
        config.b(k1_2.class, z2_2.a);
        config.b(j1_2.class, a3_2.a);
        config.b(a1_2.class, p2_2.a);
        config.b(z0_2.class, q2_2.a);
        config.b(c1_2.class, r2_2.a);
        config.b(b1_2.class, s2_2.a);
        config.b(gf_2.class, k8_2.a);
        config.b(ze_2.class, a4_2.a);
        config.b(df_2.class, n5_2.a);
        config.b(cf_2.class, m5_2.a);
        config.b(af.class, o4_2.a);
        config.b(ff_2.class, j8_2.a);
        config.b(ef_2.class, i8_2.a);
        config.b(hf_2.class, l8_2.a);
        config.b(bf_2.class, v4_2.a);
        config.b(lf_2.class, f9_2.a);
        config.b(kf_2.class, g9_2.a);
        config.b(jf_2.class, e9_2.a);
        config.b(ie_2.class, n8_2.a);
        config.b(va_2.class, w4_2.a);
        config.b(AppContext.class, a5_2.a);
        config.b(i9_2.class, g3_2.a);
        config.b(ra_2.class, r4_2.a);
        config.b(xa_2.class, y4_2.a);
        config.b(ma_2.class, l4_2.a);
        config.b(ea_2.class, c4_2.a);
        config.b(fa_2.class, d4_2.a);
        config.b(da_2.class, b4_2.a);
        config.b(ga_2.class, e4_2.a);
        config.b(kb_2.class, l5_2.a);
        config.b(jb_2.class, k5_2.a);
        config.b(y_2.class, o1_2.a);
        config.b(ve.class, a9_2.a);
        config.b(xe_2.class, c9.a);
        config.b(we_2.class, b9_2.a);
        config.b(h9_2.class, e3_2.a);
        config.b(x9_2.class, u3_2.a);
        config.b(w9_2.class, ThrowingDescriptor3.INSTANCE);
        config.b(v9_2.class, s3_2.a);
        config.b(lc_2.class, o6_2.a);
        config.b(nc_2.class, q6_2.a);
        config.b(mc_2.class, p6_2.a);
        config.b(m0_2.class, b2_2.a);
        config.b(l0_2.class, c2_2.a);
        config.b(qc_2.class, ThrowingDescriptor6.INSTANCE);
        config.b(RectFScaleUtils.class, w6.a);
        config.b(rc_2.class, u6_2.a);
        config.b(UriPermissionUtils.class, v6_2.a);
        config.b(q0_2.class, f2.a);
        config.b(p0_2.class, g2.a);
        config.b(ne_2.class, s8_2.a);
        config.b(me_2.class, r8_2.a);
        config.b(CrashlyticsSettingsFactory.class, y8_2.a);
        config.b(ue_2.class, z8_2.a);
        config.b(cd_2.class, e7_2.a);
        config.b(fd_2.class, h7_2.a);
        config.b(dd_2.class, f7_2.a);
        config.b(ed_2.class, g7_2.a);
        config.b(ListConsumer.class, ThrowingDescriptor4.INSTANCE);
        config.b(w0_2.class, l2_2.a);
        config.b(v0_2.class, m2_2.a);
        config.b(sa_2.class, s4_2.a);
        config.b(oa_2.class, p4.a);
        config.b(uc_2.class, x6_2.a);
        config.b(wc_2.class, z6_2.a);
        config.b(vc_2.class, y6_2.a);
        config.b(s0_2.class, h2_2.a);
        config.b(r0_2.class, i2_2.a);
        config.b(bc.class, e6_2.a);
        config.b(cc_2.class, f6_2.a);
        config.b(dc.class, g6_2.a);
        config.b(i0_2.class, x1_2.a);
        config.b(h0_2.class, y1_2.a);
        config.b(yb.class, b6_2.a);
        config.b(zb_2.class, c6_2.a);
        config.b(ac_2.class, d6_2.a);
        config.b(g0_2.class, v1_2.a);
        config.b(f0_2.class, w1_2.a);
        config.b(ec_2.class, h6_2.a);
        config.b(fc_2.class, i6_2.a);
        config.b(gc_2.class, j6_2.a);
        config.b(hc_2.class, k6_2.a);
        config.b(k0_2.class, z1_2.a);
        config.b(j0_2.class, a2_2.a);
        config.b(ke.class, o8_2.a);
        config.b(je_2.class, p8_2.a);
        config.b(ab_2.class, b5_2.a);
        config.b(cb_2.class, d5_2.a);
        config.b(bb_2.class, c5_2.a);
        config.b(db_2.class, e5_2.a);
        config.b(wd_2.class, y7_2.a);
        config.b(xd_2.class, z7_2.a);
        config.b(g1_2.class, v2_2.a);
        config.b(f1_2.class, w2_2.a);
        config.b(oe_2.class, ThrowingDescriptor8.INSTANCE);
        config.b(MultimapUtils.class, u7_2.a);
        config.b(MapBuilderUtils.class, v7_2.a);
        config.b(e1_2.class, ThrowingDescriptor2.INSTANCE);
        config.b(d1_2.class, u2.a);
        config.b(le_2.class, q8_2.a);
        config.b(xb.class, s5_2.a);
        config.b(wb_2.class, a6_2.a);
        config.b(CursorColumnUtils.class, x5_2.a);
        config.b(MapRangeUtils.class, w5_2.a);
        config.b(ub_2.class, y5_2.a);
        config.b(vb_2.class, z5_2.a);
        config.b(rb_2.class, v5_2.a);
        config.b(ob_2.class, r5.a);
        config.b(qb_2.class, u5.a);
        config.b(pb_2.class, ThrowingDescriptor5.INSTANCE);
        config.b(jc_2.class, m6_2.a);
        config.b(ja.class, h4_2.a);
        config.b(ic_2.class, l6_2.a);
        config.b(kc_2.class, n6.a);
        config.b(ia_2.class, g4_2.a);
        config.b(ka_2.class, i4_2.a);
        config.b(he_2.class, m8.a);
        config.b(yd_2.class, a8_2.a);
        config.b(re_2.class, w8_2.a);
        config.b(be_2.class, c8_2.a);
        config.b(ae_2.class, b8_2.a);
        config.b(pe_2.class, u8_2.a);
        config.b(i1_2.class, x2_2.a);
        config.b(h1_2.class, y2_2.a);
        config.b(qe_2.class, v8_2.a);
        config.b(ha_2.class, f4_2.a);
    }

    @Override
    public Object apply(Object input) {
        // variant is read on every call, but case 2 and the default branch perform the identical
        // cast.
        switch (variant) {
            case 2:
                // Input that is not a byte[] throws ClassCastException, while null passes the cast
                // and is returned as null. The same array reference is returned, not a copy, so
                // caller and callee share it.
                return (byte[]) input;
            default:
                return (byte[]) input;
        }
    }
}
