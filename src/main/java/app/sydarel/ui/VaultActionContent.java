/*
 * Renders one fixed piece of vault screen content per instance, either a text label or an icon,
 * picked by the integer given to the constructor. Every call to g casts its first argument to
 * androidx.compose.runtime.Composer and its second to Integer, asks S whether to draw, and calls V instead when it declines.
 * Label cases look up a key with StringResources.getString and pass the text to a2.j5_2.b. Icon cases pass
 * an image vector, a translated description and a colour from AppTheme.currentColors to a2.q1_2.b.
 * Two icons are built from path data on first use and kept in static fields, so later calls reuse
 * them.
 */
package app.sydarel.ui;

import app.strings.Localizer;

/** Composable content lambdas for labels and icons; {@code $r8$classId} selects which one is shown. */
public final class VaultActionContent implements kotlin.jvm.functions.Function2 {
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
     * Always returns kotlin.Unit.INSTANCE, whether or not anything was drawn. Both arguments are cast without
     * checks: a first argument that is not a androidx.compose.runtime.Composer or a second that is not an Integer throws
     * ClassCastException, and a null second argument throws NullPointerException when it is
     * unboxed.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The one return value shared by every branch, read once before the switch.
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // Several ids give the same output: 0, 3 and 21 draw the same refresh icon, and 22 and 23
        // the same close icon, so editing one of them leaves its twins unchanged.
        switch (this.$r8$classId) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                // The gate passes bit 0 of the Integer, plus a flag that is false only when the
                // low two bits equal 2. For example 2 gives (0, false), 3 gives (1, true) and 0
                // gives (0, true); drawing happens only when S returns true.
                if (composer.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    // Refresh icon with a translated description, tinted with the theme's
                    // iconColor read through this same composer.
                    a2.q1_2.b(y1.f_2.c(), Localizer.localize("refresh"), null, ThemeKt.currentColors(composer).iconColor, composer, 0, 4);
                } else {
                    // On the declined path V is the only call made on the composer, and nothing is
                    // drawn.
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                if (composer2.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    // Title text that, unlike the plain labels further down which pass 0L, is
                    // given the theme's textColor as its colour.
                    a2.j5_2.b(Localizer.localize("gu_title"), null, ThemeKt.currentColors(composer2).textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 131066);
                    return unit;
                }
                composer2.skipToGroupEnd();
                return unit;
            case 2:
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj;
                if (composer3.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    // Same call shape as case 1, with the gu_ask_title key.
                    a2.j5_2.b(Localizer.localize("gu_ask_title"), null, ThemeKt.currentColors(composer3).textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 0, 0, 131066);
                    return unit;
                }
                composer3.skipToGroupEnd();
                return unit;
            case 3:
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) obj;
                if (composer4.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    a2.q1_2.b(y1.f_2.c(), Localizer.localize("refresh"), null, ThemeKt.currentColors(composer4).iconColor, composer4, 0, 4);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            case 4:
                androidx.compose.runtime.Composer composer5 = (androidx.compose.runtime.Composer) obj;
                if (composer5.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    // Plain labels like this one pass 0L for the colour, so AppTheme.currentColors
                    // is never called on this path.
                    a2.j5_2.b(Localizer.localize("pair_code_label"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 0, 0, 131070);
                    return unit;
                }
                composer5.skipToGroupEnd();
                return unit;
            case 5:
                androidx.compose.runtime.Composer composer6 = (androidx.compose.runtime.Composer) obj;
                if (composer6.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    // Shows the literal K7MQ-X9PR instead of a Strings lookup, so it is not
                    // translated; it also passes androidx.compose.ui.text.font.FontFamily.Companion.getMonospace() and a 6 where the other labels pass null
                    // and 0, and a different final int.
                    a2.j5_2.b("K7MQ-X9PR", null, 0L, 0L, null, androidx.compose.ui.text.font.FontFamily.Companion.getMonospace(), 0L, null, 0L, 0, false, 0, 0, null, composer6, 6, 0, 131006);
                    return unit;
                }
                composer6.skipToGroupEnd();
                return unit;
            case 6:
                androidx.compose.runtime.Composer composer7 = (androidx.compose.runtime.Composer) obj;
                if (composer7.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    a2.j5_2.b(Localizer.localize("link_label"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer7, 0, 0, 131070);
                    return unit;
                }
                composer7.skipToGroupEnd();
                return unit;
            // From here through case 20, apart from the icon cases 11 and 12, each label uses the
            // same plain call and differs only in its string key.
            case 7:
                androidx.compose.runtime.Composer composer8 = (androidx.compose.runtime.Composer) obj;
                if (composer8.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    a2.j5_2.b(Localizer.localize("kv_totp_secret"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer8, 0, 0, 131070);
                    return unit;
                }
                composer8.skipToGroupEnd();
                return unit;
            case 8:
                androidx.compose.runtime.Composer composer9 = (androidx.compose.runtime.Composer) obj;
                if (composer9.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    a2.j5_2.b(Localizer.localize("kv_notes"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer9, 0, 0, 131070);
                    return unit;
                }
                composer9.skipToGroupEnd();
                return unit;
            case 9:
                androidx.compose.runtime.Composer composer10 = (androidx.compose.runtime.Composer) obj;
                if (composer10.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    a2.j5_2.b(Localizer.localize("kv_search"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer10, 0, 0, 131070);
                    return unit;
                }
                composer10.skipToGroupEnd();
                return unit;
            case 10:
                androidx.compose.runtime.Composer composer11 = (androidx.compose.runtime.Composer) obj;
                if (composer11.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    a2.j5_2.b(Localizer.localize("kv_password"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer11, 0, 0, 131070);
                    return unit;
                }
                composer11.skipToGroupEnd();
                return unit;
            case 11:
                androidx.compose.runtime.Composer composer12 = (androidx.compose.runtime.Composer) obj;
                // Cases 11 and 12 test the negated gate first; the result is the same as in the
                // other branches: V when S declines, the icon otherwise.
                if (!composer12.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    composer12.skipToGroupEnd();
                } else {
                    // The description comes from a0.t_2.h given the copy text, the ": " separator
                    // and the kv_totp text, and the tint is accentColor instead of iconColor.
                    a2.q1_2.b(e0.h_2.A(), a0.t_2.h(Localizer.localize("copy"), ": ", Localizer.localize("kv_totp")), null, ThemeKt.currentColors(composer12).accentColor, composer12, 0, 4);
                }
                return unit;
            case 12:
                androidx.compose.runtime.Composer composer13 = (androidx.compose.runtime.Composer) obj;
                if (!composer13.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    composer13.skipToGroupEnd();
                } else {
                    // Same layout as case 11, with y1.b_2.g() as the image and kv_show in place of
                    // copy.
                    a2.q1_2.b(y1.b_2.g(), a0.t_2.h(Localizer.localize("kv_show"), ": ", Localizer.localize("kv_totp")), null, ThemeKt.currentColors(composer13).accentColor, composer13, 0, 4);
                }
                return unit;
            case 13:
                androidx.compose.runtime.Composer composer14 = (androidx.compose.runtime.Composer) obj;
                if (composer14.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    // Labels 13 to 20 keep the plain call shape, so a new field label can follow
                    // the same pattern with only its key changed.
                    a2.j5_2.b(Localizer.localize("kv_holder"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer14, 0, 0, 131070);
                    return unit;
                }
                composer14.skipToGroupEnd();
                return unit;
            case 14:
                androidx.compose.runtime.Composer composer15 = (androidx.compose.runtime.Composer) obj;
                if (composer15.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    a2.j5_2.b(Localizer.localize("kv_number"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer15, 0, 0, 131070);
                    return unit;
                }
                composer15.skipToGroupEnd();
                return unit;
            case 15:
                androidx.compose.runtime.Composer composer16 = (androidx.compose.runtime.Composer) obj;
                if (composer16.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    a2.j5_2.b(Localizer.localize("kv_exp_month"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer16, 0, 0, 131070);
                    return unit;
                }
                composer16.skipToGroupEnd();
                return unit;
            case 16:
                androidx.compose.runtime.Composer composer17 = (androidx.compose.runtime.Composer) obj;
                if (composer17.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    a2.j5_2.b(Localizer.localize("kv_exp_year"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer17, 0, 0, 131070);
                    return unit;
                }
                composer17.skipToGroupEnd();
                return unit;
            case 17:
                androidx.compose.runtime.Composer composer18 = (androidx.compose.runtime.Composer) obj;
                if (composer18.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    a2.j5_2.b(Localizer.localize("kv_cvv"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer18, 0, 0, 131070);
                    return unit;
                }
                composer18.skipToGroupEnd();
                return unit;
            case 18:
                androidx.compose.runtime.Composer composer19 = (androidx.compose.runtime.Composer) obj;
                if (composer19.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    a2.j5_2.b(Localizer.localize("kv_username"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer19, 0, 0, 131070);
                    return unit;
                }
                composer19.skipToGroupEnd();
                return unit;
            case 19:
                androidx.compose.runtime.Composer composer20 = (androidx.compose.runtime.Composer) obj;
                if (composer20.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    a2.j5_2.b(Localizer.localize("kv_password_item"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer20, 0, 0, 131070);
                    return unit;
                }
                composer20.skipToGroupEnd();
                return unit;
            case 20:
                androidx.compose.runtime.Composer composer21 = (androidx.compose.runtime.Composer) obj;
                if (composer21.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    a2.j5_2.b(Localizer.localize("kv_url"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer21, 0, 0, 131070);
                    return unit;
                }
                composer21.skipToGroupEnd();
                return unit;
            case 21:
                androidx.compose.runtime.Composer composer22 = (androidx.compose.runtime.Composer) obj;
                if (composer22.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    // Unlike cases 0 and 3 this branch returns from inside the if, but the icon
                    // drawn and the value returned are the same.
                    a2.q1_2.b(y1.f_2.c(), Localizer.localize("refresh"), null, ThemeKt.currentColors(composer22).iconColor, composer22, 0, 4);
                    return unit;
                }
                composer22.skipToGroupEnd();
                return unit;
            case 22:
                androidx.compose.runtime.Composer composer23 = (androidx.compose.runtime.Composer) obj;
                if (composer23.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    // Close icon tinted with the theme's closeColor, repeated unchanged in case
                    // 23.
                    a2.q1_2.b(ac.l_2.j(), Localizer.localize("close"), null, ThemeKt.currentColors(composer23).closeColor, composer23, 0, 4);
                    return unit;
                }
                composer23.skipToGroupEnd();
                return unit;
            case 23:
                androidx.compose.runtime.Composer composer24 = (androidx.compose.runtime.Composer) obj;
                if (composer24.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    a2.q1_2.b(ac.l_2.j(), Localizer.localize("close"), null, ThemeKt.currentColors(composer24).closeColor, composer24, 0, 4);
                    return unit;
                }
                composer24.skipToGroupEnd();
                return unit;
            case 24:
                androidx.compose.runtime.Composer composer25 = (androidx.compose.runtime.Composer) obj;
                if (composer25.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    // Chat hint label using the same plain, uncoloured call as the field labels.
                    a2.j5_2.b(Localizer.localize("rl_chat_hint"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer25, 0, 0, 131070);
                    return unit;
                }
                composer25.skipToGroupEnd();
                return unit;
            case 25:
                androidx.compose.runtime.Composer composer26 = (androidx.compose.runtime.Composer) obj;
                if (composer26.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    // No description and a 0L colour are passed, with 48 and 12 as the trailing
                    // ints instead of 0 and 4; only the image matches the refresh cases.
                    a2.q1_2.b(y1.f_2.c(), null, null, 0L, composer26, 48, 12);
                    return unit;
                }
                composer26.skipToGroupEnd();
                return unit;
            case 26:
                androidx.compose.runtime.Composer composer27 = (androidx.compose.runtime.Composer) obj;
                if (!composer27.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    composer27.skipToGroupEnd();
                } else {
                    // The FitScreen icon is built once and cached in a static field.
                    androidx.compose.ui.graphics.vector.ImageVector imageVector = s7.a_2.g;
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
                        androidx.compose.ui.graphics.vector.ImageVector build = builder.b();
                        // Stored before drawing, so the next call with id 26 skips the whole
                        // build.
                        s7.a_2.g = build;
                        imageVector = build;
                    }
                    // Tinted with accentColor and described by the fit_screen text.
                    a2.q1_2.b(imageVector, Localizer.localize("fit_screen"), null, ThemeKt.currentColors(composer27).accentColor, composer27, 0, 4);
                }
                return unit;
            case 27:
                androidx.compose.runtime.Composer composer28 = (androidx.compose.runtime.Composer) obj;
                if (composer28.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    // Lock label, drawn with the plain uncoloured call.
                    a2.j5_2.b(Localizer.localize("lock"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer28, 0, 0, 131070);
                    return unit;
                }
                composer28.skipToGroupEnd();
                return unit;
            case 28:
                androidx.compose.runtime.Composer composer29 = (androidx.compose.runtime.Composer) obj;
                if (composer29.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    // Same no-description, 0L-colour call as case 25, with a.a_2.a0() as the
                    // image.
                    a2.q1_2.b(a.a_2.a0(), null, null, 0L, composer29, 48, 12);
                    return unit;
                }
                composer29.skipToGroupEnd();
                return unit;
            default:
                androidx.compose.runtime.Composer composer30 = (androidx.compose.runtime.Composer) obj;
                // The default branch writes the bit-0 mask the other way round, 1 & value, but
                // evaluates the same gate as the other cases.
                if (composer30.shouldExecute((((Integer) obj2).intValue() & 3) != 2, 1 & ((Integer) obj2).intValue())) {
                    // The MoreVert icon is built once and cached in a static field.
                    androidx.compose.ui.graphics.vector.ImageVector imageVector2 = g3.c_2Statics.f;
                    // A cached vector is drawn at once; otherwise it is built, stored in g3.c_2Statics.f
                    // and then drawn with the same arguments, so both paths give the same result.
                    if (imageVector2 != null) {
                        a2.q1_2.b(imageVector2, Localizer.localize("more"), null, ThemeKt.currentColors(composer30).textColor, composer30, 0, 4);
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
                        androidx.compose.ui.graphics.vector.ImageVector build2 = builder2.b();
                        // Stored before drawing, so every later call that reaches the default
                        // branch takes the cached path above.
                        g3.c_2Statics.f = build2;
                        a2.q1_2.b(build2, Localizer.localize("more"), null, ThemeKt.currentColors(composer30).textColor, composer30, 0, 4);
                    }
                } else {
                    // Declined gate: only V is called and nothing is drawn.
                    composer30.skipToGroupEnd();
                }
                return unit;
        }
    }
}
