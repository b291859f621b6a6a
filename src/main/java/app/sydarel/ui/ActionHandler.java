/*
 * Draws one of 29 fixed pieces of UI chosen by an integer given at construction: localized text
 * labels looked up through Strings.getString, two literal texts, and icons with localized
 * descriptions tinted from ThemeKt.currentColors. Every g call casts its first argument to d2.t_2
 * and its second to Integer. It then asks the d2.t_2's S method whether to draw, and either draws
 * or calls V instead, and returns the shared ca.b0_2.a. Three icons are built from path data on
 * first use and kept in static fields so later calls reuse them. One branch opens a layout node
 * that holds a text and a divider.
 */
package app.sydarel.ui;

import java.util.ArrayList;

/**
 * One class covers every branch, with the branch picked by switching_field at run time rather than
 * by subclass.
 */
public final class ActionHandler implements qa.e_2 {
    /**
     * Selects the branch that g runs and is fixed once constructed. Values 0 through 28 pick an
     * explicit case. Any other value, negative ones included, lands in default, which draws the
     * same move_up icon as case 26.
     */
    public final int switching_field;

    public ActionHandler(int i) {
        // No range check is made here, so an out-of-range value only shows up later as the default
        // branch when g runs.
        this.switching_field = i;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        switch (this.switching_field) {
            case 0:
                d2.t_2 composer = (d2.t_2) obj;
                int intValue = (Integer) obj2;
                // S receives the low bit of the flags and whether the low two bits differ from 2.
                // Flags 2 give S(0, false), flags 3 give S(1, true) and flags 0 give S(0, true).
                // The label is drawn only when S returns true.
                if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                    // The text is looked up by key each time this branch draws. Every other slot
                    // except the d2.t_2 is left at zero, null or false, and 131070 is the trailing
                    // integer shared by all the plain-text cases.
                    a2.j5_2.b(Strings.getString("mx_handle"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    // When S returns false nothing is drawn and V is called instead. Every branch
                    // follows this same draw-or-V shape.
                    composer.V();
                }
                return ca.b0_2.a;
            case 1:
                d2.t_2 composer2 = (d2.t_2) obj;
                int intValue2 = (Integer) obj2;
                if (composer2.S(intValue2 & 1, (intValue2 & 3) != 2)) {
                    // This uses the same key as case 6, so fields 1 and 6 draw identical text.
                    a2.j5_2.b(Strings.getString("rk_confirm_full"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 131070);
                } else {
                    composer2.V();
                }
                return ca.b0_2.a;
            case 2:
                d2.t_2 composer3 = (d2.t_2) obj;
                int intValue3 = (Integer) obj2;
                if (composer3.S(intValue3 & 1, (intValue3 & 3) != 2)) {
                    a2.j5_2.b(Strings.getString("account_password"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 0, 0, 131070);
                } else {
                    composer3.V();
                }
                return ca.b0_2.a;
            case 3:
                d2.t_2 composer4 = (d2.t_2) obj;
                int intValue4 = (Integer) obj2;
                if (composer4.S(intValue4 & 1, (intValue4 & 3) != 2)) {
                    a2.j5_2.b(Strings.getString("recovery_key"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 0, 0, 131070);
                } else {
                    composer4.V();
                }
                return ca.b0_2.a;
            case 4:
                d2.t_2 composer5 = (d2.t_2) obj;
                int intValue5 = (Integer) obj2;
                if (composer5.S(intValue5 & 1, (intValue5 & 3) != 2)) {
                    a2.j5_2.b(Strings.getString("pair_code_label"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 0, 0, 131070);
                } else {
                    composer5.V();
                }
                return ca.b0_2.a;
            case 5:
                d2.t_2 composer6 = (d2.t_2) obj;
                int intValue6 = (Integer) obj2;
                if (composer6.S(intValue6 & 1, (intValue6 & 3) != 2)) {
                    // This shows a fixed literal rather than a looked-up key, so it is not
                    // localized. It also fills the sixth slot with d4.q_2.c, passes 6 after the
                    // d2.t_2, and ends with 131006 instead of 131070.
                    a2.j5_2.b("K7MQ-X9PR", null, 0L, 0L, null, d4.q_2.c, 0L, null, 0L, 0, false, 0, 0, null, composer6, 6, 0, 131006);
                } else {
                    composer6.V();
                }
                return ca.b0_2.a;
            case 6:
                d2.t_2 composer7 = (d2.t_2) obj;
                int intValue7 = (Integer) obj2;
                if (composer7.S(intValue7 & 1, (intValue7 & 3) != 2)) {
                    a2.j5_2.b(Strings.getString("rk_confirm_full"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer7, 0, 0, 131070);
                } else {
                    composer7.V();
                }
                return ca.b0_2.a;
            case 7:
                d2.t_2 composer8 = (d2.t_2) obj;
                int intValue8 = (Integer) obj2;
                if (composer8.S(intValue8 & 1, (intValue8 & 3) != 2)) {
                    // In the icon branches, a2.q1_2.b gets the vector, a localized description and
                    // a color. Here the color is iconColor, read from the theme through the same
                    // d2.t_2 at each draw.
                    a2.q1_2.b(y1.f_2.c(), Strings.getString("refresh"), null, ThemeKt.currentColors(composer8).iconColor, composer8, 0, 4);
                } else {
                    composer8.V();
                }
                return ca.b0_2.a;
            case 8:
                d2.t_2 composer9 = (d2.t_2) obj;
                int intValue9 = (Integer) obj2;
                // Unlike every other case, this one never draws. When S is true it simply returns,
                // and only when S is false does it call V.
                if (!composer9.S(intValue9 & 1, (intValue9 & 3) != 2)) {
                    composer9.V();
                }
                return ca.b0_2.a;
            case 9:
                d2.t_2 composer10 = (d2.t_2) obj;
                int intValue10 = (Integer) obj2;
                if (composer10.S(intValue10 & 1, (intValue10 & 3) != 2)) {
                    a2.j5_2.b(Strings.getString("fwm_title"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer10, 0, 0, 131070);
                } else {
                    composer10.V();
                }
                return ca.b0_2.a;
            case 10:
                d2.t_2 composer11 = (d2.t_2) obj;
                int intValue11 = (Integer) obj2;
                if (composer11.S(intValue11 & 1, (intValue11 & 3) != 2)) {
                    a2.j5_2.b(Strings.getString("st_title"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer11, 0, 0, 131070);
                } else {
                    composer11.V();
                }
                return ca.b0_2.a;
            case 11:
                d2.t_2 composer12 = (d2.t_2) obj;
                int intValue12 = (Integer) obj2;
                if (composer12.S(intValue12 & 1, (intValue12 & 3) != 2)) {
                    a2.j5_2.b(Strings.getString("pr_search"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer12, 0, 0, 131070);
                } else {
                    composer12.V();
                }
                return ca.b0_2.a;
            case 12:
                d2.t_2 composer13 = (d2.t_2) obj;
                int intValue13 = (Integer) obj2;
                if (composer13.S(intValue13 & 1, (intValue13 & 3) != 2)) {
                    // Build the search icon once and cache it
                    c3.f_2 imageVector = y1.d_2.c;
                    // y1.d_2.c stays null until the first pass through here stores the built
                    // vector. Later passes take that stored vector as is and skip the path
                    // construction.
                    if (imageVector == null) {
                        // The builder gets the name Filled.Search and four 24.0f size values, with
                        // the remaining arguments left at their plain values and 96.
                        c3.e_2 imageVectorBuilder = new c3.e_2("Filled.Search", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = c3.h0_2.a;
                        w2.l0_2 solidColor = new w2.l0_2(w2.q_2.b);
                        // The calls below trace two subpaths, each ended by a d() call. Their
                        // order defines the outline, so reordering or dropping a call changes the
                        // shape.
                        c0.m1_2 pathBuilder = new c0.m1_2(1);
                        pathBuilder.m(15.5f, 14.0f);
                        pathBuilder.j(-0.79f);
                        pathBuilder.l(-0.28f, -0.27f);
                        pathBuilder.f(15.41f, 12.59f, 16.0f, 11.11f, 16.0f, 9.5f);
                        pathBuilder.f(16.0f, 5.91f, 13.09f, 3.0f, 9.5f, 3.0f);
                        pathBuilder.n(3.0f, 5.91f, 3.0f, 9.5f);
                        pathBuilder.n(5.91f, 16.0f, 9.5f, 16.0f);
                        pathBuilder.g(1.61f, 0.0f, 3.09f, -0.59f, 4.23f, -1.57f);
                        pathBuilder.l(0.27f, 0.28f);
                        pathBuilder.s(0.79f);
                        pathBuilder.l(5.0f, 4.99f);
                        pathBuilder.k(20.49f, 19.0f);
                        pathBuilder.l(-4.99f, -5.0f);
                        pathBuilder.d();
                        pathBuilder.m(9.5f, 14.0f);
                        pathBuilder.f(7.01f, 14.0f, 5.0f, 11.99f, 5.0f, 9.5f);
                        pathBuilder.n(7.01f, 5.0f, 9.5f, 5.0f);
                        pathBuilder.n(14.0f, 7.01f, 14.0f, 9.5f);
                        pathBuilder.n(11.99f, 14.0f, 9.5f, 14.0f);
                        pathBuilder.d();
                        // The finished command list pathBuilder.a is added with solidColor as its
                        // fill, and b() then produces the vector that is cached.
                        c3.e_2.a(imageVectorBuilder, pathBuilder.a, 0, solidColor);
                        imageVector = imageVectorBuilder.b();
                        y1.d_2.c = imageVector;
                    }
                    // This passes null as the description, unlike the other icons, and tints with
                    // bodyColor. The trailing pair here is 48 and 4 rather than 0 and 4.
                    a2.q1_2.b(imageVector, null, null, ThemeKt.currentColors(composer13).bodyColor, composer13, 48, 4);
                } else {
                    composer13.V();
                }
                return ca.b0_2.a;
            case 13:
                d2.t_2 composer14 = (d2.t_2) obj;
                int intValue14 = (Integer) obj2;
                if (composer14.S(intValue14 & 1, (intValue14 & 3) != 2)) {
                    // Title text tinted by titleColor in the third slot. With that slot set, the
                    // trailing integer is 131066 instead of 131070.
                    a2.j5_2.b(Strings.getString("rec_premium_title"), null, ThemeKt.currentColors(composer14).titleColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer14, 0, 0, 131066);
                } else {
                    composer14.V();
                }
                return ca.b0_2.a;
            case 14:
                d2.t_2 composer15 = (d2.t_2) obj;
                int intValue15 = (Integer) obj2;
                if (composer15.S(intValue15 & 1, (intValue15 & 3) != 2)) {
                    // Layout node holding the premium text followed by a divider
                    e1.q_2 measurePolicy = e1.o_2.a(e1.h_2.c, p2.c_2.V, composer15, 0);
                    // Long.hashCode folds the 64-bit T into an int as high bits XOR low bits. T of
                    // 5 gives 5, and T of 1L<<32 gives 1.
                    int keyHash = Long.hashCode(composer15.T);
                    d2.u1_2 currentCompositionLocalMap = composer15.m();
                    p2.r_2 composed = p2.a_2.c(composer15, p2.o_2.a);
                    o3.i_2 applierRef = o3.j.b;
                    // e0 opens the node. The S field, which is distinct from the S method, then
                    // chooses between l with applierRef and o0. Everything emitted after this and
                    // before q(true) belongs to this node.
                    composer15.e0();
                    if (composer15.S) {
                        composer15.l(applierRef);
                    } else {
                        composer15.o0();
                    }
                    // Each y call stores one value under its own o3.j key: first the measure
                    // policy, then the local map, and, after the hash step, the composed value.
                    d2.b_2.y(composer15, measurePolicy, o3.j.f);
                    d2.b_2.y(composer15, currentCompositionLocalMap, o3.j.e);
                    o3.h_2 nodeUpdater = o3.j.g;
                    // The hash updater runs when the S field is true, or when ra.j.a reports that
                    // P() and the boxed keyHash do not match. Otherwise u8.d_2.l is skipped.
                    if (composer15.S || !ra.j.a(composer15.P(), Integer.valueOf(keyHash))) {
                        u8.d_2.l(keyHash, composer15, keyHash, nodeUpdater);
                    }
                    d2.b_2.y(composer15, composed, o3.j.d);
                    // The text comes first and the divider second, and that order is their order
                    // inside the node. Strings.Divider is called with 0L, null and a trailing 0
                    // and 3.
                    a2.j5_2.b(Strings.getString("rec_premium_text"), null, ThemeKt.currentColors(composer15).bodyColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer15, 0, 0, 131066);
                    Strings.Divider(0L, null, composer15, 0, 3);
                    // q(true) pairs with the e0 above. It comes after both children so that they
                    // are emitted inside the node.
                    composer15.q(true);
                } else {
                    composer15.V();
                }
                return ca.b0_2.a;
            case 15:
                d2.t_2 composer16 = (d2.t_2) obj;
                int intValue16 = (Integer) obj2;
                if (composer16.S(intValue16 & 1, (intValue16 & 3) != 2)) {
                    // Same titleColor and 131066 pattern as case 13, this time with the rec_saved
                    // key.
                    a2.j5_2.b(Strings.getString("rec_saved"), null, ThemeKt.currentColors(composer16).titleColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer16, 0, 0, 131066);
                } else {
                    composer16.V();
                }
                return ca.b0_2.a;
            case 16:
                d2.t_2 composer17 = (d2.t_2) obj;
                int intValue17 = (Integer) obj2;
                if (composer17.S(intValue17 & 1, (intValue17 & 3) != 2)) {
                    // Build the play icon once and cache it
                    c3.f_2 imageVector2 = y1.a_2.b;
                    // Cached in y1.a_2.b with the same null-then-store rule as the search icon.
                    if (imageVector2 == null) {
                        c3.e_2 imageVectorBuilder2 = new c3.e_2("Filled.PlayArrow", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType2 = c3.h0_2.a;
                        w2.l0_2 solidColor2 = new w2.l0_2(w2.q_2.b);
                        // Instead of a path builder, the shape here is four c3 nodes added
                        // straight to a list. The capacity of 32 only presizes that list.
                        ArrayList arrayList = new ArrayList<>(32);
                        arrayList.add(new c3.n_2(8.0f, 5.0f));
                        arrayList.add(new c3.z_2(14.0f));
                        arrayList.add(new c3.u_2(11.0f, -7.0f));
                        arrayList.add(c3.j.c);
                        // The list is added with solidColor as its fill, and b() then builds the
                        // vector that is stored below.
                        c3.e_2.a(imageVectorBuilder2, arrayList, 0, solidColor2);
                        imageVector2 = imageVectorBuilder2.b();
                        y1.a_2.b = imageVector2;
                    }
                    // Tinted with playColor and described by the localized rec_play text.
                    a2.q1_2.b(imageVector2, Strings.getString("rec_play"), null, ThemeKt.currentColors(composer17).playColor, composer17, 0, 4);
                } else {
                    composer17.V();
                }
                return ca.b0_2.a;
            case 17:
                d2.t_2 composer18 = (d2.t_2) obj;
                int intValue18 = (Integer) obj2;
                if (composer18.S(intValue18 & 1, (intValue18 & 3) != 2)) {
                    // Cases 17 to 19 share the ta.a_2.v() vector and differ only in description
                    // key and color: deleteColor here, and bodyColor in the next two.
                    a2.q1_2.b(ta.a_2.v(), Strings.getString("rec_delete"), null, ThemeKt.currentColors(composer18).deleteColor, composer18, 0, 4);
                } else {
                    composer18.V();
                }
                return ca.b0_2.a;
            case 18:
                d2.t_2 composer19 = (d2.t_2) obj;
                int intValue19 = (Integer) obj2;
                if (composer19.S(intValue19 & 1, (intValue19 & 3) != 2)) {
                    a2.q1_2.b(ta.a_2.v(), Strings.getString("at_delete"), null, ThemeKt.currentColors(composer19).bodyColor, composer19, 0, 4);
                } else {
                    composer19.V();
                }
                return ca.b0_2.a;
            case 19:
                d2.t_2 composer20 = (d2.t_2) obj;
                int intValue20 = (Integer) obj2;
                if (composer20.S(intValue20 & 1, (intValue20 & 3) != 2)) {
                    a2.q1_2.b(ta.a_2.v(), Strings.getString("sc_delete_media"), null, ThemeKt.currentColors(composer20).bodyColor, composer20, 0, 4);
                } else {
                    composer20.V();
                }
                return ca.b0_2.a;
            case 20:
                d2.t_2 composer21 = (d2.t_2) obj;
                int intValue21 = (Integer) obj2;
                if (composer21.S(intValue21 & 1, (intValue21 & 3) != 2)) {
                    a2.j5_2.b(Strings.getString("pw_backup"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer21, 0, 0, 131070);
                } else {
                    composer21.V();
                }
                return ca.b0_2.a;
            case 21:
                d2.t_2 composer22 = (d2.t_2) obj;
                int intValue22 = (Integer) obj2;
                if (composer22.S(intValue22 & 1, (intValue22 & 3) != 2)) {
                    a2.j5_2.b(Strings.getString("pw_backup_again"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer22, 0, 0, 131070);
                } else {
                    composer22.V();
                }
                return ca.b0_2.a;
            case 22:
                d2.t_2 composer23 = (d2.t_2) obj;
                int intValue23 = (Integer) obj2;
                if (composer23.S(intValue23 & 1, (intValue23 & 3) != 2)) {
                    a2.j5_2.b(Strings.getString("rk_title"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer23, 0, 0, 131070);
                } else {
                    composer23.V();
                }
                return ca.b0_2.a;
            case 23:
                d2.t_2 composer24 = (d2.t_2) obj;
                int intValue24 = (Integer) obj2;
                if (composer24.S(intValue24 & 1, (intValue24 & 3) != 2)) {
                    a2.j5_2.b(Strings.getString("ranges"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer24, 0, 0, 131070);
                } else {
                    composer24.V();
                }
                return ca.b0_2.a;
            case 24:
                d2.t_2 composer25 = (d2.t_2) obj;
                int intValue25 = (Integer) obj2;
                if (composer25.S(intValue25 & 1, (intValue25 & 3) != 2)) {
                    // Literal text drawn as is rather than looked up. It passes 6 after the d2.t_2
                    // but keeps the trailing 131070.
                    a2.j5_2.b("1-3, 4-6, 7", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer25, 6, 0, 131070);
                } else {
                    composer25.V();
                }
                return ca.b0_2.a;
            case 25:
                d2.t_2 composer26 = (d2.t_2) obj;
                int intValue26 = (Integer) obj2;
                if (composer26.S(intValue26 & 1, (intValue26 & 3) != 2)) {
                    // Build the rotate icon once and cache it
                    c3.f_2 imageVector3 = y1.i_2.b;
                    // Stored in y1.i_2.b after the first build. This path has four subpaths, each
                    // ended by d().
                    if (imageVector3 == null) {
                        c3.e_2 imageVectorBuilder3 = new c3.e_2("Filled.RotateRight", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType3 = c3.h0_2.a;
                        w2.l0_2 solidColor3 = new w2.l0_2(w2.q_2.b);
                        c0.m1_2 pathBuilder2 = new c0.m1_2(1);
                        pathBuilder2.m(15.55f, 5.55f);
                        pathBuilder2.k(11.0f, 1.0f);
                        pathBuilder2.s(3.07f);
                        pathBuilder2.f(7.06f, 4.56f, 4.0f, 7.92f, 4.0f, 12.0f);
                        pathBuilder2.o(3.05f, 7.44f, 7.0f, 7.93f);
                        pathBuilder2.s(-2.02f);
                        pathBuilder2.g(-2.84f, -0.48f, -5.0f, -2.94f, -5.0f, -5.91f);
                        pathBuilder2.o(2.16f, -5.43f, 5.0f, -5.91f);
                        pathBuilder2.k(11.0f, 10.0f);
                        pathBuilder2.l(4.55f, -4.45f);
                        pathBuilder2.d();
                        pathBuilder2.m(19.93f, 11.0f);
                        pathBuilder2.g(-0.17f, -1.39f, -0.72f, -2.73f, -1.62f, -3.89f);
                        pathBuilder2.l(-1.42f, 1.42f);
                        pathBuilder2.g(0.54f, 0.75f, 0.88f, 1.6f, 1.02f, 2.47f);
                        pathBuilder2.j(2.02f);
                        pathBuilder2.d();
                        pathBuilder2.m(13.0f, 17.9f);
                        pathBuilder2.s(2.02f);
                        pathBuilder2.g(1.39f, -0.17f, 2.74f, -0.71f, 3.9f, -1.61f);
                        pathBuilder2.l(-1.44f, -1.44f);
                        pathBuilder2.g(-0.75f, 0.54f, -1.59f, 0.89f, -2.46f, 1.03f);
                        pathBuilder2.d();
                        pathBuilder2.m(16.89f, 15.48f);
                        pathBuilder2.l(1.42f, 1.41f);
                        pathBuilder2.g(0.9f, -1.16f, 1.45f, -2.5f, 1.62f, -3.89f);
                        pathBuilder2.j(-2.02f);
                        pathBuilder2.g(-0.14f, 0.87f, -0.48f, 1.72f, -1.02f, 2.48f);
                        pathBuilder2.d();
                        c3.e_2.a(imageVectorBuilder3, pathBuilder2.a, 0, solidColor3);
                        imageVector3 = imageVectorBuilder3.b();
                        y1.i_2.b = imageVector3;
                    }
                    a2.q1_2.b(imageVector3, Strings.getString("rotate"), null, ThemeKt.currentColors(composer26).iconColor, composer26, 0, 4);
                } else {
                    composer26.V();
                }
                return ca.b0_2.a;
            case 26:
                d2.t_2 composer27 = (d2.t_2) obj;
                int intValue27 = (Integer) obj2;
                if (composer27.S(intValue27 & 1, (intValue27 & 3) != 2)) {
                    // Move up uses g3.c_2.s() and move down uses e8.b_2.t(), and both are tinted
                    // with titleColor.
                    a2.q1_2.b(g3.c_2.s(), Strings.getString("move_up"), null, ThemeKt.currentColors(composer27).titleColor, composer27, 0, 4);
                } else {
                    composer27.V();
                }
                return ca.b0_2.a;
            case 27:
                d2.t_2 composer28 = (d2.t_2) obj;
                int intValue28 = (Integer) obj2;
                if (composer28.S(intValue28 & 1, (intValue28 & 3) != 2)) {
                    a2.q1_2.b(e8.b_2.t(), Strings.getString("move_down"), null, ThemeKt.currentColors(composer28).titleColor, composer28, 0, 4);
                } else {
                    composer28.V();
                }
                return ca.b0_2.a;
            case 28:
                d2.t_2 composer29 = (d2.t_2) obj;
                int intValue29 = (Integer) obj2;
                if (composer29.S(intValue29 & 1, (intValue29 & 3) != 2)) {
                    // Uses ac.l_2.j() rather than the ta.a_2.v() of cases 17 to 19, tinted with
                    // deleteColor.
                    a2.q1_2.b(ac.l_2.j(), Strings.getString("delete"), null, ThemeKt.currentColors(composer29).deleteColor, composer29, 0, 4);
                } else {
                    composer29.V();
                }
                return ca.b0_2.a;
            // Reached for every field value outside 0 to 28, and it repeats case 26 exactly.
            default:
                d2.t_2 composer30 = (d2.t_2) obj;
                int intValue30 = (Integer) obj2;
                if (composer30.S(intValue30 & 1, (intValue30 & 3) != 2)) {
                    a2.q1_2.b(g3.c_2.s(), Strings.getString("move_up"), null, ThemeKt.currentColors(composer30).titleColor, composer30, 0, 4);
                } else {
                    composer30.V();
                }
                return ca.b0_2.a;
        }
    }
}
