/*
 * Opens vault records sealed under a device-scoped label and checks their JSON. parseKeyring
 * returns a KeyringSpec only after it validates the keyring header. decryptItem opens an outer
 * record with dek, checks its version and key id, then opens the inner field c with a second key
 * bound to that key id and item id. passwordScope and passwordKeyLabel build the labels both paths
 * pass to SealCrypto.openBlob, so they must match the labels the data was sealed with.
 */
package app.family;

import kotlin.text.Regex;

import kotlinx.serialization.json.JsonObject;

import kotlinx.serialization.json.JsonElement;

import kotlinx.serialization.json.Json;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;
import app.json.JsonFields;
import app.keyring.KeyringSpec;
import app.network.JsonHelper;
import java.util.Arrays;
import crypto.keys.SealCrypto;

public abstract class VaultKeys {
    /**
     * Key ids must be exactly 16 lowercase hex characters: 0123456789abcdef passes, while an
     * uppercase or 15-character id fails.
     */
    public static final Regex KEY_ID_PATTERN = new Regex("^[0-9a-f]{16}$");

    public static final KeyringSpec parseKeyring(String deviceId, String ciphertext, byte[] dek) {
        Intrinsics.checkNotNullParameter(dek, "dek");
        Json itemTemplate = JsonHelper.json;
        // The keyring is sealed under deviceId|pw| followed by a fixed keyring id, the same form
        // decryptItem uses with an item id.
        String vaultScope = VaultKeys.passwordScope(deviceId, "sydarel-keys-keyring");
        JsonElement content = JsonHelper.parse(kotlin.text.StringsKt.decodeToString(SealCrypto.openBlob(ciphertext, vaultScope, dek)));
        JsonObject rootObject = content instanceof JsonObject ? (JsonObject) content : null;
        if (rootObject != null) {
            String kid = JsonFields.getString(rootObject, "kid");
            Integer iterations = JsonFields.getInt(rootObject, "iter");
            String salt = JsonFields.getString(rootObject, "salt");
            String wrap = JsonFields.getString(rootObject, "wrap");
            Integer version = JsonFields.getInt(rootObject, "keyring");
            // Accepted only if keyring is 1, kdf is pbkdf2-sha256, kid matches the pattern, iter
            // is between 600000 and 5000000 inclusive, and salt and wrap are non-empty. For
            // example, iter 310000 or 5000001 is rejected.
            if ((version == null || version.intValue() != 1 || !Intrinsics.areEqual(JsonFields.getString(rootObject, "kdf"), "pbkdf2-sha256") || kid == null || !VaultKeys.KEY_ID_PATTERN.matches(kid) || iterations == null || 600000 > iterations.intValue() || iterations.intValue() >= 5000001 || salt == null || salt.length() == 0 || wrap == null || wrap.length() == 0) == false) {
                return new KeyringSpec(kid, iterations.intValue(), salt, wrap);
            }
            // Failing any field check throws IllegalArgumentException, while a body that is not an
            // object throws IllegalStateException below.
            throw new IllegalArgumentException("bad keyring");
        }
        throw new IllegalStateException("bad keyring");
    }

    /**
     * Builds deviceId|pw|keyId, so device d1 and id k give d1|pw|k. deviceId is not checked, and a
     * null one becomes the text null.
     */
    public static final String passwordScope(String deviceId, String keyId) {
        Intrinsics.checkNotNullParameter(keyId, "id");
        String scopeString = deviceId + "|pw|" + keyId;
        return scopeString;
    }

    /**
     * wrappingKey, not dek, opens the inner payload. keyId must equal the record's kid and is also
     * part of the inner label, so a record written under another key is refused before the inner
     * decryption.
     */
    public static final JsonObject decryptItem(byte[] dek, byte[] wrappingKey, String keyId, String deviceId, String itemId, String ciphertext) {
        Intrinsics.checkNotNullParameter(dek, "dek");
        Json itemTemplate = JsonHelper.json;
        String vaultScope = VaultKeys.passwordScope(deviceId, itemId);
        JsonElement content = JsonHelper.parse(kotlin.text.StringsKt.decodeToString(SealCrypto.openBlob(ciphertext, vaultScope, dek)));
        JsonObject rootObject = content instanceof JsonObject ? (JsonObject) content : null;
        if (rootObject != null) {
            Integer version = JsonFields.getInt(rootObject, "vk");
            // vk must equal 1 and kid must equal keyId, or IllegalArgumentException follows. A
            // missing c or a non-object body gives IllegalStateException.
            if (Intrinsics.areEqual(version, 1)) {
                if (Intrinsics.areEqual(JsonFields.getString(rootObject, "kid"), keyId)) {
                    String content2 = JsonFields.getString(rootObject, "c");
                    if (content2 != null) {
                        // The inner label from passwordKeyLabel binds this blob to both keyId and
                        // itemId, so it cannot be opened under another item's label.
                        byte[] vaultKey = SealCrypto.openBlob(content2, VaultKeys.passwordKeyLabel(keyId, itemId), wrappingKey);
                        try {
                            JsonElement content3 = JsonHelper.parse(kotlin.text.StringsKt.decodeToString(vaultKey));
                            JsonObject itemObject = content3 instanceof JsonObject ? (JsonObject) content3 : null;
                            if (itemObject != null) {
                                return itemObject;
                            }
                            throw new IllegalStateException("bad item");
                        } finally {
                            // The decrypted plaintext is zeroed after parsing, whether parsing
                            // succeeds or throws.
                            Arrays.fill(vaultKey, (byte) 0);
                        }
                    }
                    throw new IllegalStateException("bad record");
                }
                throw new IllegalArgumentException("other vault key");
            }
            throw new IllegalArgumentException("other vault key");
        }
        throw new IllegalStateException("bad record");
    }

    /**
     * Joins a fixed prefix, keyId and scopeId with | separators; only scopeId is checked for null.
     */
    public static final String passwordKeyLabel(String keyId, String scopeId) {
        Intrinsics.checkNotNullParameter(scopeId, "id");
        String keyLabel = "sydarel-keys|pw|" + keyId + "|" + scopeId;
        return keyLabel;
    }
}
