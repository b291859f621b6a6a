/*
 * Small one-argument functions, one per kind:
 *   3  the empty semantics block of a row merged into one node for accessibility (a serial card
 *      row): semantics(mergeDescendants = true) needs a block, and the row adds no property of its
 *      own, so its children's texts are read together;
 *   11 the list key of a vault entry (app.screen.ScreenAction kind 3): the entry's id;
 *   13 the list key of a chat message (LazyListContent); until the chat message class is in the
 *      tree this is the message's text form;
 *   18, 19 the list keys of the family list (ListScreenLambda): a member's account id, an open
 *      invite's id;
 *   26, 27 the text lookup (tr) the plan limit rows use for their labels and values: a key of
 *      the interface tables becomes its text in the current language.
 */
package app.sydarel.ui;

public final class TransformFunction implements kotlin.jvm.functions.Function1 {
    public final int kind;

    public TransformFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object receiver) {
        switch (this.kind) {
            case 11:
                return ((app.family.VaultEntry) receiver).id;
            case 13:
                return String.valueOf(receiver);
            case 18:
                return ((app.family.FamilyMember) receiver).accountId;
            case 19:
                return ((app.family.FamilyInvite) receiver).id;
            case 26:
            case 27:
                return app.strings.Localizer.localize((String) receiver);
            default:
                return kotlin.Unit.INSTANCE;
        }
    }
}
