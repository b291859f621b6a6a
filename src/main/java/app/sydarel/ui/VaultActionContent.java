/*
 * Renders one fixed piece of vault screen content per instance, either a text label or an icon,
 * picked by the integer given to the constructor. Every call to g casts its first argument to
 * d2.t_2 and its second to Integer, asks S whether to draw, and calls V instead when it declines.
 * Label cases look up a key with Strings.getString and pass the text to a2.j5_2.b. Icon cases pass
 * an image vector, a translated description and a colour from AppTheme.currentColors to a2.q1_2.b.
 * Two icons are built from path data on first use and kept in static fields, so later calls reuse
 * them.
 */
package app.sydarel.ui;

/** Composable content lambdas for labels and icons; {@code $r8$classId} selects which one is shown. */
public final class VaultActionContent implements qa.e_2 {
    /**
     * Values 0 to 28 pick a specific case in g; any other value, including a negative one, falls
     * to the default MoreVert icon.
     */
    public final int $r8$classId;

    /**
     * No range check is done, so an unknown id is accepted here and only shows up later as the
     * default branch.
     */
    public VaultActionContent(int classId) {
        this.$r8$classId = classId;
    }

    /**
     * Always returns ca.b0_2.a, whether or not anything was drawn. Both arguments are cast without
     * checks: a first argument that is not a d2.t_2 or a second that is not an Integer throws
     * ClassCastException, and a null second argument throws NullPointerException when it is
     * unboxed.
     */
    @Override
    public final Object g(Object obj, Object obj2) {
        // The one return value shared by every branch, read once before the switch.
        ca.b0_2 unit = ca.b0_2.a;
        // Several ids give the same output: 0, 3 and 21 draw the same refresh icon, and 22 and 23
        // the same close icon, so editing one of them leaves its twins unchanged.
        switch (this.$r8$classId) {
            case 0:
                d2.t_2 composer = (d2.t_2) obj;
                // The gate passes bit 0 of the Integer, plus a flag that is false only when the
                // low two bits equal 2. For example 2 gives (0, false), 3 gives (1, true) and 0
                // gives (0, true); drawing happens only when S returns true.
                if (composer.S(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    // Refresh icon with a translated description, tinted with the theme's
                    // iconColor read through this same composer.
                    a2.q1_2.b(y1.f_2.c(), Strings.getString("refresh"), null, AppTheme.currentColors(composer).iconColor, composer, 0, 4);
                } else {
                    // On the declined path V is the only call made on the composer, and nothing is
                    // drawn.
                    composer.V();
                }
                return unit;
            case 1:
                d2.t_2 composer2 = (d2.t_2) obj;
                if (composer2.S(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    // Title text that, unlike the plain labels further down which pass 0L, is
                    // given the theme's textColor as its colour.
                    a2.j5_2.b(Strings.getString("gu_title"), null, AppTheme.currentColors(composer2).textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 131066);
                    return unit;
                }
                composer2.V();
                return unit;
            case 2:
                d2.t_2 composer3 = (d2.t_2) obj;
                if (composer3.S(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    // Same call shape as case 1, with the gu_ask_title key.
                    a2.j5_2.b(Strings.getString("gu_ask_title"), null, AppTheme.currentColors(composer3).textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 0, 0, 131066);
                    return unit;
                }
                composer3.V();
                return unit;
            case 3:
                d2.t_2 composer4 = (d2.t_2) obj;
                if (composer4.S(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    a2.q1_2.b(y1.f_2.c(), Strings.getString("refresh"), null, AppTheme.currentColors(composer4).iconColor, composer4, 0, 4);
                } else {
                    composer4.V();
                }
                return unit;
            case 4:
                d2.t_2 composer5 = (d2.t_2) obj;
                if (composer5.S(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    // Plain labels like this one pass 0L for the colour, so AppTheme.currentColors
                    // is never called on this path.
                    a2.j5_2.b(Strings.getString("pair_code_label"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 0, 0, 131070);
                    return unit;
                }
                composer5.V();
                return unit;
            case 5:
                d2.t_2 composer6 = (d2.t_2) obj;
                if (composer6.S(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    // Shows the literal K7MQ-X9PR instead of a Strings lookup, so it is not
                    // translated; it also passes d4.q_2.c and a 6 where the other labels pass null
                    // and 0, and a different final int.
                    a2.j5_2.b("K7MQ-X9PR", null, 0L, 0L, null, d4.q_2.c, 0L, null, 0L, 0, false, 0, 0, null, composer6, 6, 0, 131006);
                    return unit;
                }
                composer6.V();
                return unit;
            case 6:
                d2.t_2 composer7 = (d2.t_2) obj;
                if (composer7.S(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    a2.j5_2.b(Strings.getString("link_label"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer7, 0, 0, 131070);
                    return unit;
                }
                composer7.V();
                return unit;
            // From here through case 20, apart from the icon cases 11 and 12, each label uses the
            // same plain call and differs only in its string key.
            case 7:
                d2.t_2 composer8 = (d2.t_2) obj;
                if (composer8.S(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    a2.j5_2.b(Strings.getString("kv_totp_secret"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer8, 0, 0, 131070);
                    return unit;
                }
                composer8.V();
                return unit;
            case 8:
                d2.t_2 composer9 = (d2.t_2) obj;
                if (composer9.S(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    a2.j5_2.b(Strings.getString("kv_notes"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer9, 0, 0, 131070);
                    return unit;
                }
                composer9.V();
                return unit;
            case 9:
                d2.t_2 composer10 = (d2.t_2) obj;
                if (composer10.S(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    a2.j5_2.b(Strings.getString("kv_search"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer10, 0, 0, 131070);
                    return unit;
                }
                composer10.V();
                return unit;
            case 10:
                d2.t_2 composer11 = (d2.t_2) obj;
                if (composer11.S(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    a2.j5_2.b(Strings.getString("kv_password"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer11, 0, 0, 131070);
                    return unit;
                }
                composer11.V();
                return unit;
            case 11:
                d2.t_2 composer12 = (d2.t_2) obj;
                // Cases 11 and 12 test the negated gate first; the result is the same as in the
                // other branches: V when S declines, the icon otherwise.
                if (!composer12.S(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    composer12.V();
                } else {
                    // The description comes from a0.t_2.h given the copy text, the ": " separator
                    // and the kv_totp text, and the tint is accentColor instead of iconColor.
                    a2.q1_2.b(e0.h_2.A(), a0.t_2.h(Strings.getString("copy"), ": ", Strings.getString("kv_totp")), null, AppTheme.currentColors(composer12).accentColor, composer12, 0, 4);
                }
                return unit;
            case 12:
                d2.t_2 composer13 = (d2.t_2) obj;
                if (!composer13.S(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    composer13.V();
                } else {
                    // Same layout as case 11, with y1.b_2.g() as the image and kv_show in place of
                    // copy.
                    a2.q1_2.b(y1.b_2.g(), a0.t_2.h(Strings.getString("kv_show"), ": ", Strings.getString("kv_totp")), null, AppTheme.currentColors(composer13).accentColor, composer13, 0, 4);
                }
                return unit;
            case 13:
                d2.t_2 composer14 = (d2.t_2) obj;
                if (composer14.S(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    // Labels 13 to 20 keep the plain call shape, so a new field label can follow
                    // the same pattern with only its key changed.
                    a2.j5_2.b(Strings.getString("kv_holder"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer14, 0, 0, 131070);
                    return unit;
                }
                composer14.V();
                return unit;
            case 14:
                d2.t_2 composer15 = (d2.t_2) obj;
                if (composer15.S(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    a2.j5_2.b(Strings.getString("kv_number"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer15, 0, 0, 131070);
                    return unit;
                }
                composer15.V();
                return unit;
            case 15:
                d2.t_2 composer16 = (d2.t_2) obj;
                if (composer16.S(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    a2.j5_2.b(Strings.getString("kv_exp_month"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer16, 0, 0, 131070);
                    return unit;
                }
                composer16.V();
                return unit;
            case 16:
                d2.t_2 composer17 = (d2.t_2) obj;
                if (composer17.S(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    a2.j5_2.b(Strings.getString("kv_exp_year"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer17, 0, 0, 131070);
                    return unit;
                }
                composer17.V();
                return unit;
            case 17:
                d2.t_2 composer18 = (d2.t_2) obj;
                if (composer18.S(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    a2.j5_2.b(Strings.getString("kv_cvv"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer18, 0, 0, 131070);
                    return unit;
                }
                composer18.V();
                return unit;
            case 18:
                d2.t_2 composer19 = (d2.t_2) obj;
                if (composer19.S(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    a2.j5_2.b(Strings.getString("kv_username"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer19, 0, 0, 131070);
                    return unit;
                }
                composer19.V();
                return unit;
            case 19:
                d2.t_2 composer20 = (d2.t_2) obj;
                if (composer20.S(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    a2.j5_2.b(Strings.getString("kv_password_item"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer20, 0, 0, 131070);
                    return unit;
                }
                composer20.V();
                return unit;
            case 20:
                d2.t_2 composer21 = (d2.t_2) obj;
                if (composer21.S(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    a2.j5_2.b(Strings.getString("kv_url"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer21, 0, 0, 131070);
                    return unit;
                }
                composer21.V();
                return unit;
            case 21:
                d2.t_2 composer22 = (d2.t_2) obj;
                if (composer22.S(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    // Unlike cases 0 and 3 this branch returns from inside the if, but the icon
                    // drawn and the value returned are the same.
                    a2.q1_2.b(y1.f_2.c(), Strings.getString("refresh"), null, AppTheme.currentColors(composer22).iconColor, composer22, 0, 4);
                    return unit;
                }
                composer22.V();
                return unit;
            case 22:
                d2.t_2 composer23 = (d2.t_2) obj;
                if (composer23.S(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    // Close icon tinted with the theme's closeColor, repeated unchanged in case
                    // 23.
                    a2.q1_2.b(ac.l_2.j(), Strings.getString("close"), null, AppTheme.currentColors(composer23).closeColor, composer23, 0, 4);
                    return unit;
                }
                composer23.V();
                return unit;
            case 23:
                d2.t_2 composer24 = (d2.t_2) obj;
                if (composer24.S(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    a2.q1_2.b(ac.l_2.j(), Strings.getString("close"), null, AppTheme.currentColors(composer24).closeColor, composer24, 0, 4);
                    return unit;
                }
                composer24.V();
                return unit;
            case 24:
                d2.t_2 composer25 = (d2.t_2) obj;
                if (composer25.S(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    // Chat hint label using the same plain, uncoloured call as the field labels.
                    a2.j5_2.b(Strings.getString("rl_chat_hint"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer25, 0, 0, 131070);
                    return unit;
                }
                composer25.V();
                return unit;
            case 25:
                d2.t_2 composer26 = (d2.t_2) obj;
                if (composer26.S(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    // No description and a 0L colour are passed, with 48 and 12 as the trailing
                    // ints instead of 0 and 4; only the image matches the refresh cases.
                    a2.q1_2.b(y1.f_2.c(), null, null, 0L, composer26, 48, 12);
                    return unit;
                }
                composer26.V();
                return unit;
            case 26:
                d2.t_2 composer27 = (d2.t_2) obj;
                if (!composer27.S(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    composer27.V();
                } else {
                    // The FitScreen icon is built once and cached in a static field.
                    c3.f_2 imageVector = s7.a_2.g;
                    // The static field is assigned only after a full build, so a non-null value is
                    // always a finished vector and later calls go straight to drawing.
                    if (imageVector == null) {
                        // Same constructor arguments as the MoreVert builder in the default branch
                        // apart from the name string.
                        c3.e_2 builder = new c3.e_2("Filled.FitScreen", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = c3.h0_2.a;
                        w2.l0_2 solidColor = new w2.l0_2(w2.q_2.b);
                        c0.m1_2 pathBuilder = new c0.m1_2(1);
                        // The path is recorded as five groups of calls, each ending with d()
                        // before the next begins with m(); the order of the calls inside each
                        // group must be kept.
                        pathBuilder.m(17.0f, 4.0f);
                        pathBuilder.j(3.0f);
                        pathBuilder.g(1.1f, 0.0f, 2.0f, 0.9f, 2.0f, 2.0f);
                        pathBuilder.s(2.0f);
                        pathBuilder.j(-2.0f);
                        pathBuilder.k(20.0f, 6.0f);
                        pathBuilder.j(-3.0f);
                        pathBuilder.k(17.0f, 4.0f);
                        pathBuilder.d();
                        pathBuilder.m(4.0f, 8.0f);
                        pathBuilder.k(4.0f, 6.0f);
                        pathBuilder.j(3.0f);
                        pathBuilder.k(7.0f, 4.0f);
                        pathBuilder.k(4.0f, 4.0f);
                        pathBuilder.g(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        pathBuilder.s(2.0f);
                        pathBuilder.j(2.0f);
                        pathBuilder.d();
                        pathBuilder.m(20.0f, 16.0f);
                        pathBuilder.s(2.0f);
                        pathBuilder.j(-3.0f);
                        pathBuilder.s(2.0f);
                        pathBuilder.j(3.0f);
                        pathBuilder.g(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        pathBuilder.s(-2.0f);
                        pathBuilder.j(-2.0f);
                        pathBuilder.d();
                        pathBuilder.m(7.0f, 18.0f);
                        pathBuilder.k(4.0f, 18.0f);
                        pathBuilder.s(-2.0f);
                        pathBuilder.k(2.0f, 16.0f);
                        pathBuilder.s(2.0f);
                        pathBuilder.g(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        pathBuilder.j(3.0f);
                        pathBuilder.s(-2.0f);
                        pathBuilder.d();
                        pathBuilder.m(18.0f, 8.0f);
                        pathBuilder.k(6.0f, 8.0f);
                        pathBuilder.s(8.0f);
                        pathBuilder.j(12.0f);
                        pathBuilder.k(18.0f, 8.0f);
                        pathBuilder.d();
                        // pathBuilder.a is handed over only after the last d(), so all five groups
                        // are included in what the builder receives.
                        c3.e_2.a(builder, pathBuilder.a, 0, solidColor);
                        c3.f_2 build = builder.b();
                        // Stored before drawing, so the next call with id 26 skips the whole
                        // build.
                        s7.a_2.g = build;
                        imageVector = build;
                    }
                    // Tinted with accentColor and described by the fit_screen text.
                    a2.q1_2.b(imageVector, Strings.getString("fit_screen"), null, AppTheme.currentColors(composer27).accentColor, composer27, 0, 4);
                }
                return unit;
            case 27:
                d2.t_2 composer28 = (d2.t_2) obj;
                if (composer28.S(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    // Lock label, drawn with the plain uncoloured call.
                    a2.j5_2.b(Strings.getString("lock"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer28, 0, 0, 131070);
                    return unit;
                }
                composer28.V();
                return unit;
            case 28:
                d2.t_2 composer29 = (d2.t_2) obj;
                if (composer29.S(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    // Same no-description, 0L-colour call as case 25, with a.a_2.a0() as the
                    // image.
                    a2.q1_2.b(a.a_2.a0(), null, null, 0L, composer29, 48, 12);
                    return unit;
                }
                composer29.V();
                return unit;
            default:
                d2.t_2 composer30 = (d2.t_2) obj;
                // The default branch writes the bit-0 mask the other way round, 1 & value, but
                // evaluates the same gate as the other cases.
                if (composer30.S(1 & ((Integer) obj2).intValue(), (((Integer) obj2).intValue() & 3) != 2)) {
                    // The MoreVert icon is built once and cached in a static field.
                    c3.f_2 imageVector2 = g3.c_2.f;
                    // A cached vector is drawn at once; otherwise it is built, stored in g3.c_2.f
                    // and then drawn with the same arguments, so both paths give the same result.
                    if (imageVector2 != null) {
                        a2.q1_2.b(imageVector2, Strings.getString("more"), null, AppTheme.currentColors(composer30).textColor, composer30, 0, 4);
                    } else {
                        c3.e_2 builder2 = new c3.e_2("Filled.MoreVert", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType2 = c3.h0_2.a;
                        w2.l0_2 solidColor2 = new w2.l0_2(w2.q_2.b);
                        // The path starts from u8.d_2.f(12.0f, 8.0f) and is recorded as three
                        // groups, each ended by d().
                        c0.m1_2 startPath = u8.d_2.f(12.0f, 8.0f);
                        startPath.g(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        startPath.o(-0.9f, -2.0f, -2.0f, -2.0f);
                        startPath.o(-2.0f, 0.9f, -2.0f, 2.0f);
                        startPath.o(0.9f, 2.0f, 2.0f, 2.0f);
                        startPath.d();
                        startPath.m(12.0f, 10.0f);
                        startPath.g(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        startPath.o(0.9f, 2.0f, 2.0f, 2.0f);
                        startPath.o(2.0f, -0.9f, 2.0f, -2.0f);
                        startPath.o(-0.9f, -2.0f, -2.0f, -2.0f);
                        startPath.d();
                        startPath.m(12.0f, 16.0f);
                        startPath.g(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        startPath.o(0.9f, 2.0f, 2.0f, 2.0f);
                        startPath.o(2.0f, -0.9f, 2.0f, -2.0f);
                        startPath.o(-0.9f, -2.0f, -2.0f, -2.0f);
                        startPath.d();
                        c3.e_2.a(builder2, startPath.a, 0, solidColor2);
                        c3.f_2 build2 = builder2.b();
                        // Stored before drawing, so every later call that reaches the default
                        // branch takes the cached path above.
                        g3.c_2.f = build2;
                        a2.q1_2.b(build2, Strings.getString("more"), null, AppTheme.currentColors(composer30).textColor, composer30, 0, 4);
                    }
                } else {
                    // Declined gate: only V is called and nothing is drawn.
                    composer30.V();
                }
                return unit;
        }
    }
}
