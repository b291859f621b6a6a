/*
 * Immutable record of one file share: ids, url, timing strings, download limit and count, password
 * flag, owner data and an active flag. equals compares all twelve fields. hashCode mixes them in
 * declaration order with multiplier 31, and toString prints them in the same order, so a new field
 * must be added to all three.
 */
package app.family;

import kotlin.jvm.internal.Intrinsics;

import u8.d_2;
import t.v_2;

public final class ShareItem {
    public final String id;
    public final String fileId;
    public final String url;
    public final String createdAt;
    public final String expiresAt;
    /**
     * Nullable, unlike downloads; equals treats null as a distinct value, and hashCode counts it
     * as 0.
     */
    public final Integer maxDownloads;
    public final int downloads;
    public final boolean deleteAfterDownload;
    public final boolean hasPassword;
    public final String ownerBlob;
    public final String ownerScope;
    public final boolean active;

    /**
     * No argument is checked for null. hashCode calls id.hashCode() directly, so id must be
     * non-null when hashing.
     */
    public ShareItem(String id, String fileId, String url, String createdAt, String expiresAt, Integer maxDownloads, int downloads, boolean deleteAfterDownload, boolean hasPassword, String ownerBlob, String ownerScope, boolean active) {
        this.id = id;
        this.fileId = fileId;
        this.url = url;
        this.createdAt = createdAt;
        this.expiresAt = expiresAt;
        this.maxDownloads = maxDownloads;
        this.downloads = downloads;
        this.deleteAfterDownload = deleteAfterDownload;
        this.hasPassword = hasPassword;
        this.ownerBlob = ownerBlob;
        this.ownerScope = ownerScope;
        this.active = active;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShareItem)) {
            return false;
        }
        ShareItem shareItem = (ShareItem) obj;
        if (!Intrinsics.areEqual(this.id, shareItem.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fileId, shareItem.fileId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, shareItem.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.createdAt, shareItem.createdAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.expiresAt, shareItem.expiresAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.maxDownloads, shareItem.maxDownloads)) {
            return false;
        }
        if (this.downloads != shareItem.downloads) {
            return false;
        }
        if (this.deleteAfterDownload != shareItem.deleteAfterDownload) {
            return false;
        }
        if (this.hasPassword != shareItem.hasPassword) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ownerBlob, shareItem.ownerBlob)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ownerScope, shareItem.ownerScope)) {
            return false;
        }
        // active is compared last; any earlier difference has already returned false.
        if (this.active == shareItem.active) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Starts from id's hash times 31 and mixes in fileId and url through mixHashString.
        // createdAt, expiresAt and maxDownloads each add 0 when null, with a multiply by 31 after
        // each.
        int mixHashString = d_2.d(d_2.d(this.id.hashCode() * 31, 31, this.fileId), 31, this.url);
        String str = this.createdAt;
        int hashCode = (mixHashString + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.expiresAt;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        Integer num = this.maxDownloads;
        int hashCode3 = (hashCode2 + (num == null ? 0 : num.hashCode())) * 31;
        // downloads, deleteAfterDownload and hasPassword are folded in with mixHashInt and
        // mixHashBoolean. The owner strings are added next, each 0 when null, and active's Boolean
        // hash comes last.
        int mixHashBoolean = d_2.e(d_2.e(d_2.b(this.downloads, hashCode3, 31), 31, this.deleteAfterDownload), 31, this.hasPassword);
        String str3 = this.ownerBlob;
        int hashCode4 = (mixHashBoolean + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.ownerScope;
        int hashCode5 = (hashCode4 + (str4 != null ? str4.hashCode() : 0)) * 31;
        return Boolean.hashCode(this.active) + hashCode5;
    }

    public final String toString() {
        // Produces text like ShareItem(id=a, fileId=b, url=c, ..., active=true). A null
        // maxDownloads appended here prints as null.
        StringBuilder sb = v_2.d("ShareItem(id=", this.id, ", fileId=", this.fileId, ", url=");
        d_2.o(sb, this.url, ", createdAt=", this.createdAt, ", expiresAt=");
        return sb.append(this.expiresAt).append(", maxDownloads=").append(this.maxDownloads).append(", downloads=").append(this.downloads)
                .append(", deleteAfterDownload=").append(this.deleteAfterDownload).append(", hasPassword=").append(this.hasPassword).append(", ownerBlob=")
                .append(this.ownerBlob).append(", ownerScope=").append(this.ownerScope).append(", active=").append(this.active).append(")").toString();
    }
}
