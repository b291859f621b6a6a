/*
 * Every caseIndex runs the same steps. The argument is read as a Number, its int value is passed
 * to $items.get, and i returns null. The only observable effects are therefore the checks that the
 * cast, intValue and get perform.
 */
package app.sydarel.ui;

import java.util.List;

public final class ListIndexReader implements kotlin.jvm.functions.Function1 {
    /**
     * Has no effect on the result: cases 0 to 22 and the default are identical.
     */
    public final int caseIndex;
    /**
     * Only read here. The index comes from each call, so the list may change between calls without
     * this object noticing.
     */
    public final List $items;

    public ListIndexReader(int i, List list) {
        this.caseIndex = i;
        this.$items = list;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0:
                // intValue narrows the argument. A Double 2.9 becomes index 2, and a Long
                // 4294967297 becomes index 1.
                int intValue = ((Number) obj).intValue();
                // Per the List contract, an index outside 0 to size()-1 throws
                // IndexOutOfBoundsException. A null argument fails with NullPointerException, and
                // a non-Number fails with ClassCastException.
                this.$items.get(intValue);
                break;
            case 1:
                int intValue2 = ((Number) obj).intValue();
                this.$items.get(intValue2);
                break;
            case 2:
                int intValue3 = ((Number) obj).intValue();
                this.$items.get(intValue3);
                break;
            case 3:
                int intValue4 = ((Number) obj).intValue();
                this.$items.get(intValue4);
                break;
            case 4:
                int intValue5 = ((Number) obj).intValue();
                this.$items.get(intValue5);
                break;
            case 5:
                int intValue6 = ((Number) obj).intValue();
                this.$items.get(intValue6);
                break;
            case 6:
                int intValue7 = ((Number) obj).intValue();
                this.$items.get(intValue7);
                break;
            case 7:
                int intValue8 = ((Number) obj).intValue();
                this.$items.get(intValue8);
                break;
            case 8:
                int intValue9 = ((Number) obj).intValue();
                this.$items.get(intValue9);
                break;
            case 9:
                int intValue10 = ((Number) obj).intValue();
                this.$items.get(intValue10);
                break;
            case 10:
                int intValue11 = ((Number) obj).intValue();
                this.$items.get(intValue11);
                break;
            case 11:
                int intValue12 = ((Number) obj).intValue();
                this.$items.get(intValue12);
                break;
            case 12:
                int intValue13 = ((Number) obj).intValue();
                this.$items.get(intValue13);
                break;
            case 13:
                int intValue14 = ((Number) obj).intValue();
                this.$items.get(intValue14);
                break;
            case 14:
                int intValue15 = ((Number) obj).intValue();
                this.$items.get(intValue15);
                break;
            case 15:
                int intValue16 = ((Number) obj).intValue();
                this.$items.get(intValue16);
                break;
            case 16:
                int intValue17 = ((Number) obj).intValue();
                this.$items.get(intValue17);
                break;
            case 17:
                int intValue18 = ((Number) obj).intValue();
                this.$items.get(intValue18);
                break;
            case 18:
                int intValue19 = ((Number) obj).intValue();
                this.$items.get(intValue19);
                break;
            case 19:
                int intValue20 = ((Number) obj).intValue();
                this.$items.get(intValue20);
                break;
            case 20:
                int intValue21 = ((Number) obj).intValue();
                this.$items.get(intValue21);
                break;
            case 21:
                int intValue22 = ((Number) obj).intValue();
                this.$items.get(intValue22);
                break;
            case 22:
                int intValue23 = ((Number) obj).intValue();
                this.$items.get(intValue23);
                break;
            default:
                int intValue24 = ((Number) obj).intValue();
                this.$items.get(intValue24);
                break;
        }
        // Null is returned for every index, even when get succeeds.
        return null;
    }
}
