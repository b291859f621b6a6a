/*
 * Draws one of 29 fixed pieces of UI chosen by an integer given at construction: localized text
 * labels looked up through StringResources.getString, two literal texts, and icons with localized
 * descriptions tinted from ThemeKt.currentColors. Every g call casts its first argument to androidx.compose.runtime.Composer
 * and its second to Integer. It then asks the androidx.compose.runtime.Composer's S method whether to draw, and either draws
 * or calls V instead, and returns the shared kotlin.Unit.INSTANCE. Three icons are built from path data on
 * first use and kept in static fields so later calls reuse them. One branch opens a layout node
 * that holds a text and a divider.
 */
package app.sydarel.ui;

import app.strings.Localizer;

import java.util.ArrayList;

/**
 * One class covers every branch, with the branch picked by switching_field at run time rather than
 * by subclass.
 */
public final class ActionHandler implements kotlin.jvm.functions.Function2 {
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
    public final Object invoke(Object obj, Object obj2) {
        switch (this.switching_field) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int intValue = (Integer) obj2;
                // S receives the low bit of the flags and whether the low two bits differ from 2.
                // Flags 2 give S(0, false), flags 3 give S(1, true) and flags 0 give S(0, true).
                // The label is drawn only when S returns true.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The text is looked up by key each time this branch draws. Every other slot
                    // except the androidx.compose.runtime.Composer is left at zero, null or false, and 131070 is the trailing
                    // integer shared by all the plain-text cases.
                    a2.j5_2.b(Localizer.localize("mx_handle"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    // When S returns false nothing is drawn and V is called instead. Every branch
                    // follows this same draw-or-V shape.
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                int intValue2 = (Integer) obj2;
                if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    // This uses the same key as case 6, so fields 1 and 6 draw identical text.
                    a2.j5_2.b(Localizer.localize("rk_confirm_full"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 131070);
                } else {
                    composer2.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 2:
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj;
                int intValue3 = (Integer) obj2;
                if (composer3.shouldExecute((intValue3 & 3) != 2, intValue3 & 1)) {
                    a2.j5_2.b(Localizer.localize("account_password"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 0, 0, 131070);
                } else {
                    composer3.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 3:
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) obj;
                int intValue4 = (Integer) obj2;
                if (composer4.shouldExecute((intValue4 & 3) != 2, intValue4 & 1)) {
                    a2.j5_2.b(Localizer.localize("recovery_key"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 0, 0, 131070);
                } else {
                    composer4.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 4:
                androidx.compose.runtime.Composer composer5 = (androidx.compose.runtime.Composer) obj;
                int intValue5 = (Integer) obj2;
                if (composer5.shouldExecute((intValue5 & 3) != 2, intValue5 & 1)) {
                    a2.j5_2.b(Localizer.localize("pair_code_label"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 0, 0, 131070);
                } else {
                    composer5.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 5:
                androidx.compose.runtime.Composer composer6 = (androidx.compose.runtime.Composer) obj;
                int intValue6 = (Integer) obj2;
                if (composer6.shouldExecute((intValue6 & 3) != 2, intValue6 & 1)) {
                    // This shows a fixed literal rather than a looked-up key, so it is not
                    // localized. It also fills the sixth slot with androidx.compose.ui.text.font.FontFamily.Companion.getMonospace(), passes 6 after the
                    // androidx.compose.runtime.Composer, and ends with 131006 instead of 131070.
                    a2.j5_2.b("K7MQ-X9PR", null, 0L, 0L, null, androidx.compose.ui.text.font.FontFamily.Companion.getMonospace(), 0L, null, 0L, 0, false, 0, 0, null, composer6, 6, 0, 131006);
                } else {
                    composer6.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 6:
                androidx.compose.runtime.Composer composer7 = (androidx.compose.runtime.Composer) obj;
                int intValue7 = (Integer) obj2;
                if (composer7.shouldExecute((intValue7 & 3) != 2, intValue7 & 1)) {
                    a2.j5_2.b(Localizer.localize("rk_confirm_full"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer7, 0, 0, 131070);
                } else {
                    composer7.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 7:
                androidx.compose.runtime.Composer composer8 = (androidx.compose.runtime.Composer) obj;
                int intValue8 = (Integer) obj2;
                if (composer8.shouldExecute((intValue8 & 3) != 2, intValue8 & 1)) {
                    // In the icon branches, a2.q1_2.b gets the vector, a localized description and
                    // a color. Here the color is iconColor, read from the theme through the same
                    // androidx.compose.runtime.Composer at each draw.
                    a2.q1_2.b(y1.f_2.c(), Localizer.localize("refresh"), null, ThemeKt.currentColors(composer8).iconColor, composer8, 0, 4);
                } else {
                    composer8.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 8:
                androidx.compose.runtime.Composer composer9 = (androidx.compose.runtime.Composer) obj;
                int intValue9 = (Integer) obj2;
                // Unlike every other case, this one never draws. When S is true it simply returns,
                // and only when S is false does it call V.
                if (!composer9.shouldExecute((intValue9 & 3) != 2, intValue9 & 1)) {
                    composer9.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 9:
                androidx.compose.runtime.Composer composer10 = (androidx.compose.runtime.Composer) obj;
                int intValue10 = (Integer) obj2;
                if (composer10.shouldExecute((intValue10 & 3) != 2, intValue10 & 1)) {
                    a2.j5_2.b(Localizer.localize("fwm_title"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer10, 0, 0, 131070);
                } else {
                    composer10.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 10:
                androidx.compose.runtime.Composer composer11 = (androidx.compose.runtime.Composer) obj;
                int intValue11 = (Integer) obj2;
                if (composer11.shouldExecute((intValue11 & 3) != 2, intValue11 & 1)) {
                    a2.j5_2.b(Localizer.localize("st_title"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer11, 0, 0, 131070);
                } else {
                    composer11.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 11:
                androidx.compose.runtime.Composer composer12 = (androidx.compose.runtime.Composer) obj;
                int intValue12 = (Integer) obj2;
                if (composer12.shouldExecute((intValue12 & 3) != 2, intValue12 & 1)) {
                    a2.j5_2.b(Localizer.localize("pr_search"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer12, 0, 0, 131070);
                } else {
                    composer12.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 12:
                androidx.compose.runtime.Composer composer13 = (androidx.compose.runtime.Composer) obj;
                int intValue13 = (Integer) obj2;
                if (composer13.shouldExecute((intValue13 & 3) != 2, intValue13 & 1)) {
                    // Build the search icon once and cache it
                    androidx.compose.ui.graphics.vector.ImageVector imageVector = y1.d_2.c;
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
                    composer13.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 13:
                androidx.compose.runtime.Composer composer14 = (androidx.compose.runtime.Composer) obj;
                int intValue14 = (Integer) obj2;
                if (composer14.shouldExecute((intValue14 & 3) != 2, intValue14 & 1)) {
                    // Title text tinted by titleColor in the third slot. With that slot set, the
                    // trailing integer is 131066 instead of 131070.
                    a2.j5_2.b(Localizer.localize("rec_premium_title"), null, ThemeKt.currentColors(composer14).titleColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer14, 0, 0, 131066);
                } else {
                    composer14.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 14:
                androidx.compose.runtime.Composer composer15 = (androidx.compose.runtime.Composer) obj;
                int intValue15 = (Integer) obj2;
                if (composer15.shouldExecute((intValue15 & 3) != 2, intValue15 & 1)) {
                    // Layout node holding the premium text followed by a divider
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(e1.h_2.c, androidx.compose.ui.Alignment.Companion.getStart(), composer15, 0);
                    // Long.hashCode folds the 64-bit T into an int as high bits XOR low bits. T of
                    // 5 gives 5, and T of 1L<<32 gives 1.
                    int keyHash = Long.hashCode(composer15.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap currentCompositionLocalMap = composer15.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier composed = p2.a_2.c(composer15, androidx.compose.ui.Modifier.Companion);
                    kotlin.jvm.functions.Function0 applierRef = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    // e0 opens the node. The S field, which is distinct from the S method, then
                    // chooses between l with applierRef and o0. Everything emitted after this and
                    // before q(true) belongs to this node.
                    composer15.startReusableNode();
                    if (composer15.getInserting()) {
                        composer15.createNode(applierRef);
                    } else {
                        composer15.useNode();
                    }
                    // Each y call stores one value under its own o3.j key: first the measure
                    // policy, then the local map, and, after the hash step, the composed value.
                    d2.b_2.y(composer15, measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
                    d2.b_2.y(composer15, currentCompositionLocalMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    kotlin.jvm.functions.Function2 nodeUpdater = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The hash updater runs when the S field is true, or when kotlin.jvm.internal.Intrinsics.areEqual reports that
                    // P() and the boxed keyHash do not match. Otherwise u8.d_2.l is skipped.
                    if (composer15.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer15.rememberedValue(), Integer.valueOf(keyHash))) {
                        u8.d_2.l(keyHash, composer15, keyHash, nodeUpdater);
                    }
                    d2.b_2.y(composer15, composed, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
                    // The text comes first and the divider second, and that order is their order
                    // inside the node. StringResources.Divider is called with 0L, null and a trailing 0
                    // and 3.
                    a2.j5_2.b(Localizer.localize("rec_premium_text"), null, ThemeKt.currentColors(composer15).bodyColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer15, 0, 0, 131066);
                    StringResources.Divider(0L, null, composer15, 0, 3);
                    // q(true) pairs with the e0 above. It comes after both children so that they
                    // are emitted inside the node.
                    composer15.endNode();
                } else {
                    composer15.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 15:
                androidx.compose.runtime.Composer composer16 = (androidx.compose.runtime.Composer) obj;
                int intValue16 = (Integer) obj2;
                if (composer16.shouldExecute((intValue16 & 3) != 2, intValue16 & 1)) {
                    // Same titleColor and 131066 pattern as case 13, this time with the rec_saved
                    // key.
                    a2.j5_2.b(Localizer.localize("rec_saved"), null, ThemeKt.currentColors(composer16).titleColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer16, 0, 0, 131066);
                } else {
                    composer16.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 16:
                androidx.compose.runtime.Composer composer17 = (androidx.compose.runtime.Composer) obj;
                int intValue17 = (Integer) obj2;
                if (composer17.shouldExecute((intValue17 & 3) != 2, intValue17 & 1)) {
                    // Build the play icon once and cache it
                    androidx.compose.ui.graphics.vector.ImageVector imageVector2 = y1.a_2.b;
                    // Cached in y1.a_2.b with the same null-then-store rule as the search icon.
                    if (imageVector2 == null) {
                        c3.e_2 imageVectorBuilder2 = new c3.e_2("Filled.PlayArrow", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType2 = c3.h0_2.a;
                        w2.l0_2 solidColor2 = new w2.l0_2(w2.q_2.b);
                        // Instead of a path builder, the shape here is four c3 nodes added
                        // straight to a list. The capacity of 32 only presizes that list.
                        ArrayList arrayList = new ArrayList<>(32);
                        arrayList.add(new androidx.compose.ui.graphics.vector.PathNode.MoveTo(8.0f, 5.0f));
                        arrayList.add(new androidx.compose.ui.graphics.vector.PathNode.RelativeVerticalTo(14.0f));
                        arrayList.add(new androidx.compose.ui.graphics.vector.PathNode.RelativeLineTo(11.0f, -7.0f));
                        arrayList.add(androidx.compose.ui.graphics.vector.PathNode.Close.INSTANCE);
                        // The list is added with solidColor as its fill, and b() then builds the
                        // vector that is stored below.
                        c3.e_2.a(imageVectorBuilder2, arrayList, 0, solidColor2);
                        imageVector2 = imageVectorBuilder2.b();
                        y1.a_2.b = imageVector2;
                    }
                    // Tinted with playColor and described by the localized rec_play text.
                    a2.q1_2.b(imageVector2, Localizer.localize("rec_play"), null, ThemeKt.currentColors(composer17).playColor, composer17, 0, 4);
                } else {
                    composer17.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 17:
                androidx.compose.runtime.Composer composer18 = (androidx.compose.runtime.Composer) obj;
                int intValue18 = (Integer) obj2;
                if (composer18.shouldExecute((intValue18 & 3) != 2, intValue18 & 1)) {
                    // Cases 17 to 19 share the ta.a_2.v() vector and differ only in description
                    // key and color: deleteColor here, and bodyColor in the next two.
                    a2.q1_2.b(ta.a_2.v(), Localizer.localize("rec_delete"), null, ThemeKt.currentColors(composer18).deleteColor, composer18, 0, 4);
                } else {
                    composer18.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 18:
                androidx.compose.runtime.Composer composer19 = (androidx.compose.runtime.Composer) obj;
                int intValue19 = (Integer) obj2;
                if (composer19.shouldExecute((intValue19 & 3) != 2, intValue19 & 1)) {
                    a2.q1_2.b(ta.a_2.v(), Localizer.localize("at_delete"), null, ThemeKt.currentColors(composer19).bodyColor, composer19, 0, 4);
                } else {
                    composer19.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 19:
                androidx.compose.runtime.Composer composer20 = (androidx.compose.runtime.Composer) obj;
                int intValue20 = (Integer) obj2;
                if (composer20.shouldExecute((intValue20 & 3) != 2, intValue20 & 1)) {
                    a2.q1_2.b(ta.a_2.v(), Localizer.localize("sc_delete_media"), null, ThemeKt.currentColors(composer20).bodyColor, composer20, 0, 4);
                } else {
                    composer20.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 20:
                androidx.compose.runtime.Composer composer21 = (androidx.compose.runtime.Composer) obj;
                int intValue21 = (Integer) obj2;
                if (composer21.shouldExecute((intValue21 & 3) != 2, intValue21 & 1)) {
                    a2.j5_2.b(Localizer.localize("pw_backup"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer21, 0, 0, 131070);
                } else {
                    composer21.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 21:
                androidx.compose.runtime.Composer composer22 = (androidx.compose.runtime.Composer) obj;
                int intValue22 = (Integer) obj2;
                if (composer22.shouldExecute((intValue22 & 3) != 2, intValue22 & 1)) {
                    a2.j5_2.b(Localizer.localize("pw_backup_again"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer22, 0, 0, 131070);
                } else {
                    composer22.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 22:
                androidx.compose.runtime.Composer composer23 = (androidx.compose.runtime.Composer) obj;
                int intValue23 = (Integer) obj2;
                if (composer23.shouldExecute((intValue23 & 3) != 2, intValue23 & 1)) {
                    a2.j5_2.b(Localizer.localize("rk_title"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer23, 0, 0, 131070);
                } else {
                    composer23.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 23:
                androidx.compose.runtime.Composer composer24 = (androidx.compose.runtime.Composer) obj;
                int intValue24 = (Integer) obj2;
                if (composer24.shouldExecute((intValue24 & 3) != 2, intValue24 & 1)) {
                    a2.j5_2.b(Localizer.localize("ranges"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer24, 0, 0, 131070);
                } else {
                    composer24.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 24:
                androidx.compose.runtime.Composer composer25 = (androidx.compose.runtime.Composer) obj;
                int intValue25 = (Integer) obj2;
                if (composer25.shouldExecute((intValue25 & 3) != 2, intValue25 & 1)) {
                    // Literal text drawn as is rather than looked up. It passes 6 after the androidx.compose.runtime.Composer
                    // but keeps the trailing 131070.
                    a2.j5_2.b("1-3, 4-6, 7", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer25, 6, 0, 131070);
                } else {
                    composer25.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 25:
                androidx.compose.runtime.Composer composer26 = (androidx.compose.runtime.Composer) obj;
                int intValue26 = (Integer) obj2;
                if (composer26.shouldExecute((intValue26 & 3) != 2, intValue26 & 1)) {
                    // Build the rotate icon once and cache it
                    androidx.compose.ui.graphics.vector.ImageVector imageVector3 = y1.i_2.b;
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
                    a2.q1_2.b(imageVector3, Localizer.localize("rotate"), null, ThemeKt.currentColors(composer26).iconColor, composer26, 0, 4);
                } else {
                    composer26.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 26:
                androidx.compose.runtime.Composer composer27 = (androidx.compose.runtime.Composer) obj;
                int intValue27 = (Integer) obj2;
                if (composer27.shouldExecute((intValue27 & 3) != 2, intValue27 & 1)) {
                    // Move up uses g3.c_2Statics.s() and move down uses e8.b_2.t(), and both are tinted
                    // with titleColor.
                    a2.q1_2.b(g3.c_2Statics.s(), Localizer.localize("move_up"), null, ThemeKt.currentColors(composer27).titleColor, composer27, 0, 4);
                } else {
                    composer27.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 27:
                androidx.compose.runtime.Composer composer28 = (androidx.compose.runtime.Composer) obj;
                int intValue28 = (Integer) obj2;
                if (composer28.shouldExecute((intValue28 & 3) != 2, intValue28 & 1)) {
                    a2.q1_2.b(e8.b_2.t(), Localizer.localize("move_down"), null, ThemeKt.currentColors(composer28).titleColor, composer28, 0, 4);
                } else {
                    composer28.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 28:
                androidx.compose.runtime.Composer composer29 = (androidx.compose.runtime.Composer) obj;
                int intValue29 = (Integer) obj2;
                if (composer29.shouldExecute((intValue29 & 3) != 2, intValue29 & 1)) {
                    // Uses ac.l_2.j() rather than the ta.a_2.v() of cases 17 to 19, tinted with
                    // deleteColor.
                    a2.q1_2.b(ac.l_2.j(), Localizer.localize("delete"), null, ThemeKt.currentColors(composer29).deleteColor, composer29, 0, 4);
                } else {
                    composer29.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            // Reached for every field value outside 0 to 28, and it repeats case 26 exactly.
            default:
                androidx.compose.runtime.Composer composer30 = (androidx.compose.runtime.Composer) obj;
                int intValue30 = (Integer) obj2;
                if (composer30.shouldExecute((intValue30 & 3) != 2, intValue30 & 1)) {
                    a2.q1_2.b(g3.c_2Statics.s(), Localizer.localize("move_up"), null, ThemeKt.currentColors(composer30).titleColor, composer30, 0, 4);
                } else {
                    composer30.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
