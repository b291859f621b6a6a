/*
 * Runs one of two suspendable jobs chosen by stage, which is fixed by the constructor's parameter
 * order. Stage 0 opens input as a sealed blob under the context label with key, decodes it as
 * UTF-8 and returns it only if it parses to a JSON object; any failure is reported as
 * ModuleBlobException. Stage 1 treats input as a password and context as a file id. It derives
 * keys from the password plus fresh randomness, wraps key for that file, and returns the share
 * metadata with a separately encoded secret. invoke and create only rebuild the worker with the
 * same stage and run invokeSuspend.
 */
package app.family;

import kotlin.Unit;

import kotlin.Pair;

import kotlin.ResultKt;

import kotlinx.serialization.json.JsonObject;

import kotlinx.serialization.json.JsonElement;

import kotlinx.serialization.json.Json;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import kotlin.text.StringsKt;
import app.network.JsonHelper;
import app.strings.NavigationLambda;
import java.util.Arrays;
import crypto.keys.Base64Codec;
import crypto.keys.RandomBytes;
import crypto.keys.SealCrypto;

/**
 * Stage 0 opens a sealed blob and parses it as a JSON object; stage 1 derives
 * share credentials from a password and wraps the key for a file.
 */
public final class ShareKeyWorker extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 for the blob-opening job and 1 for the key-wrapping job; only the choice of constructor
     * sets it.
     */
    public final int stage;
    public final String input;
    public final String context;
    public final byte[] key;

    /**
     * The (String, String, byte[]) order selects stage 1: input is the password, context the file
     * id and key the key to wrap.
     */
    public ShareKeyWorker(String str, String str2, byte[] bArr, Continuation continuation) {
        super(2, continuation);
        this.stage = 1;
        this.input = str;
        this.context = str2;
        this.key = bArr;
    }

    /**
     * The (byte[], String, String) order selects stage 0: key opens the blob held in input, with
     * context as its label.
     */
    public ShareKeyWorker(byte[] bArr, String str, String str2, Continuation continuation) {
        super(2, continuation);
        this.stage = 0;
        this.key = bArr;
        this.input = str;
        this.context = str2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.stage;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        // Both branches do the same thing: a fresh copy from create runs invokeSuspend with Unit.
        switch (i) {
            case 0:
                return ((ShareKeyWorker) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((ShareKeyWorker) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each branch calls the constructor with the matching parameter order, so the copy keeps
        // this stage and only the continuation changes.
        switch (this.stage) {
            case 0:
                return new ShareKeyWorker(this.key, this.input, this.context, continuation);
            default:
                return new ShareKeyWorker(this.input, this.context, this.key, continuation);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            int i = this.stage;
            byte[] bArr = this.key;
            String str = this.context;
            String str2 = this.input;
            switch (i) {
                case 0:
                    ResultKt.throwOnFailure(obj);
                    try {
                        Json json = JsonHelper.json;
                        // The openBlob output is decoded as UTF-8 and parsed; an array or
                        // primitive is not an object and falls through to ModuleBlobException.
                        JsonElement parse = JsonHelper.parse(kotlin.text.StringsKt.decodeToString(SealCrypto.openBlob(str2, str, bArr)));
                        JsonObject jsonObject = parse instanceof JsonObject ? (JsonObject) parse : null;
                        if (jsonObject != null) {
                            return jsonObject;
                        }
                        throw new ModuleBlobException();
                    } catch (ModuleBlobException e) {
                        throw e;
                    } catch (Exception unused) {
                        throw new ModuleBlobException();
                    }
                default:
                    ResultKt.throwOnFailure(obj);
                    ShareService shareService = ShareService.INSTANCE;
                    // A fresh 16-byte salt for PBKDF2 and a fresh 32-byte secret; together with
                    // the password, the secret is needed to rebuild the wrapping key.
                    byte[] generate = RandomBytes.generate(16);
                    byte[] generate2 = RandomBytes.generate(32);
                    Intrinsics.checkNotNullParameter(str, "fileId");
                    Intrinsics.checkNotNullParameter(bArr, "k");
                    // Runs 310000 PBKDF2 rounds over the UTF-8 password; the same count is stored
                    // as iter, so a reader can repeat the derivation.
                    byte[] pbkdf2 = SealCrypto.pbkdf2(kotlin.text.StringsKt.encodeToByteArray(str2), generate, 310000);
                    // Two keys come from one PBKDF2 output. One is HMACed with a fixed label and
                    // its SHA-256 in hex becomes authHash. The other is HMACed with the 32-byte
                    // secret and encrypts key.
                    byte[] hmacSha256 = SealCrypto.hmacSha256(pbkdf2, kotlin.text.StringsKt.encodeToByteArray("sydarel-share-auth-v1"));
                    byte[] hmacSha2562 = SealCrypto.hmacSha256(pbkdf2, generate2);
                    try {
                        Json json = JsonHelper.json;
                        // wrappedKey encrypts key under a random nonce with the label
                        // share|fileId|key, which ties it to this file. The secret is left out of
                        // the object and is returned apart as URL-safe Base64.
                        JsonObject jsonObjectOf = JsonHelper.jsonObjectOf(new Pair("salt", Base64Codec.encodeStandard(generate)), new Pair("iter", 310000), new Pair("authHash", da.k_2.x0(SealCrypto.sha256(hmacSha256), new NavigationLambda(7))), new Pair("wrappedKey", SealCrypto.encryptWithRandomNonce(hmacSha2562, bArr, "share|" + str + "|key")));
                        return new ItemRecord(jsonObjectOf, Base64Codec.encodeUrl(generate2));
                    } finally {
                        Arrays.fill(pbkdf2, (byte) 0);
                        Arrays.fill(hmacSha256, (byte) 0);
                        Arrays.fill(hmacSha2562, (byte) 0);
                    }
            }
        } catch (Throwable th) {
            // Any Throwable, checked or not, leaves unchanged through sneakyRethrow, because
            // invokeSuspend declares no checked exceptions.
            throw sneakyRethrow(th);
        }
    }

    /**
     * The cast to T is erased, so this throws the original Throwable while the compiler treats it
     * as unchecked; it never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
