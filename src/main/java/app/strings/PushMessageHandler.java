/*
 * Handles one push message, chosen by its "t" field. Mail, news, alert and unlock_req messages go
 * to AppContext.handleEvent, and to a notification when AppContext.shouldNotify agrees; link
 * events also refresh the device list first. A state message merges reported fields into the
 * matching DeviceInfo in AppContext.devices, then saves the list for the widget or asks for a
 * refresh. Any other type, or a message with no t, is ignored.
 */
package app.strings;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.family.DeviceInfo;
import app.family.FocusModes;
import app.json.JsonFields;
import app.sydarel.job.ActionCoroutine;
import app.widget.WidgetUpdater;

public final class PushMessageHandler implements kotlinx.coroutines.flow.FlowCollector {

    /**
     * The class has no fields besides this instance, so one object can be shared.
     */
    public static final PushMessageHandler INSTANCE = new PushMessageHandler();

    @Override
    public final Object emit(Object incoming, kotlin.coroutines.Continuation continuation) {
        kotlinx.serialization.json.JsonObject jsonObject = (kotlinx.serialization.json.JsonObject) incoming;
        AppContext container = AppContext.INSTANCE;
        kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow = AppContext.devices;
        // With no t value the switch is skipped and kotlin.Unit.INSTANCE is returned.
        String stringM = JsonFields.getString(jsonObject, "t");
        if (stringM != null) {
            switch (stringM) {
                // These four labels fall through to one body: record the event, then notify only
                // if shouldNotify allows it.
                case "mail":

                case "news":

                case "alert":

                case "unlock_req":
                    AppContext.handleEvent(jsonObject);
                    if (AppContext.shouldNotify(jsonObject)) {
                        Notifications.handleMessage(AppContext.context(), jsonObject);
                    }
                    break;

                case "linked":

                case "device_linked":
                    // The device refresh is requested before the event is recorded and possibly
                    // shown.
                    AppContext.refreshDevices();
                    AppContext.handleEvent(jsonObject);
                    if (AppContext.shouldNotify(jsonObject)) {
                        Notifications.handleMessage(AppContext.context(), jsonObject);
                    }
                    break;

                case "state": {
                    String stringM2 = JsonFields.getString(jsonObject, "deviceId");
                    // A state message without deviceId changes nothing.
                    if (stringM2 == null) {
                        break;
                    }
                    // The device fields may come nested under "state" or at the top level.
                    Object obj = jsonObject.get("state");
                    kotlinx.serialization.json.JsonObject jsonObject4 = obj instanceof kotlinx.serialization.json.JsonObject ? (kotlinx.serialization.json.JsonObject) obj : null;
                    if (jsonObject4 == null) {
                        jsonObject4 = jsonObject;
                    }
                    Iterable iterable = (Iterable) mutableStateFlow.getValue();
                    // Every device is copied into a new list in the same order. Only the one whose
                    // id equals deviceId is replaced by a merged copy.
                    ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    for (Object obj2 : iterable) {
                        DeviceInfo deviceInfo = (DeviceInfo) obj2;
                        if (deviceInfo.id.equals(stringM2)) {
                            // Online is the one field read first from the top level, then from the
                            // nested object, then kept from the old record. For example,
                            // {"online":true,"state":{"online":false,"battery":40}} gives online
                            // true and battery 40, with the other fields kept.
                            Boolean boolOnline = JsonFields.getBoolean(jsonObject, "online");
                            boolean zBooleanValue;
                            if (boolOnline != null) {
                                zBooleanValue = boolOnline;
                            } else {
                                Boolean boolG = JsonFields.getBoolean(jsonObject4, "online");
                                zBooleanValue = boolG != null ? boolG.booleanValue() : deviceInfo.online;
                            }
                            Boolean boolG2 = JsonFields.getBoolean(jsonObject4, "locked");
                            // Each other field takes the value from jsonObject4 when present and
                            // otherwise keeps the device's current value.
                            Boolean locked = boolG2 != null ? boolG2 : deviceInfo.locked;
                            Integer numE = JsonFields.getInt(jsonObject4, "battery");
                            Integer num = numE != null ? numE : deviceInfo.battery;
                            Boolean boolG3 = JsonFields.getBoolean(jsonObject4, "charging");
                            Boolean charging = boolG3 != null ? boolG3 : deviceInfo.charging;
                            Boolean boolG4 = JsonFields.getBoolean(jsonObject4, "lostMode");
                            boolean zBooleanValue4 = boolG4 != null ? boolG4.booleanValue() : deviceInfo.lostMode;
                            Boolean boolG5 = JsonFields.getBoolean(jsonObject4, "vaultUnlocked");
                            Boolean vaultUnlocked = boolG5 != null ? boolG5 : deviceInfo.vaultUnlocked;
                            // Lock fields are only taken over when the update reports "lockEnabled".
                            boolean z = JsonFields.getBoolean(jsonObject4, "lockEnabled") != null
                                    ? !kotlin.jvm.internal.Intrinsics.areEqual(JsonFields.getBoolean(jsonObject4, "lockEnabled"), Boolean.FALSE) : deviceInfo.lockEnabled;
                            // With lockEnabled present, the lock flag is off only for an explicit
                            // false, and standby is recomputed by CompatUtils.isStandby. Without
                            // it, both keep the device's values.
                            boolean zIsStandby = JsonFields.getBoolean(jsonObject4, "lockEnabled") != null
                                    ? DeviceStates.isStandby(jsonObject4) : deviceInfo.standby;
                            String strM;
                            if (JsonFields.getBoolean(jsonObject4, "lockEnabled") != null) {
                                strM = JsonFields.getString(jsonObject4, "fwMode");
                                // A mode is accepted only if FocusModes.MODES lists it. A missing
                                // or unknown mode clears the stored one instead of keeping it.
                                if (strM == null || !FocusModes.MODES.contains(strM)) {
                                    strM = null;
                                }
                            } else {
                                strM = deviceInfo.fwMode;
                            }
                            // Identity and bookkeeping fields, including pinned and the stored
                            // state object, are always carried over unchanged.
                            String id = deviceInfo.id;
                            String str = deviceInfo.name;
                            String str2 = deviceInfo.model;
                            String str3 = deviceInfo.platform;
                            String str4 = deviceInfo.lastSeen;
                            String str5 = deviceInfo.version;
                            Boolean bool = deviceInfo.managed;
                            String str6 = deviceInfo.note;
                            boolean pinned = deviceInfo.pinned;
                            kotlinx.serialization.json.JsonObject state = deviceInfo.state;
                            deviceInfo = new DeviceInfo(id, str, str2, str3, zBooleanValue, locked, num, charging, zBooleanValue4, str4, str5, bool, str6, pinned, vaultUnlocked, state, z, zIsStandby, strM);
                        }
                        arrayList.add(deviceInfo);
                    }
                    mutableStateFlow.setValue(arrayList);
                    // A known device is saved for the widget; an unknown one triggers a refresh.
                    Iterable iterable2 = (Iterable) mutableStateFlow.getValue();
                    // An empty list after the update means no device could have matched, so a
                    // refresh is requested.
                    if ((iterable2 instanceof Collection) && ((Collection) iterable2).isEmpty()) {
                        AppContext.refreshDevices();
                        break;
                    }
                    Iterator it = iterable2.iterator();
                    while (it.hasNext()) {
                        if (((DeviceInfo) it.next()).id.equals(stringM2)) {
                            List list = (List) mutableStateFlow.getValue();
                            WidgetUpdater.saveDevices(AppContext.context(), list);
                            // Returning here skips the refresh that follows the loop.
                            return kotlin.Unit.INSTANCE;
                        }
                    }
                    AppContext.refreshDevices();
                    break;
                }
                case "hello": {
                    AppContext.refreshDevices();
                    // After refreshing devices, the update check (ActionCoroutine.UpdateCheckTask) is launched in
                    // AppContext.scope through cb.x_2.s, as AppContext.refresh does.
                    cb.x_2.s(AppContext.scope, null, (scope, completion) -> ActionCoroutine.UpdateCheckTask.INSTANCE.invoke((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion), 3);
                    break;
                }
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
