// Stand-in for the card reader vendor SDK (BBPOS BBDevice, relocated under com.stripe.bbpos.bbdevice; no registry
// serves it, and no reader exists here): the controller of Bluetooth readers. Readers are placed in range with
// placeReaderInRange; scanning reports the ones whose names start with the names asked for, at once and again
// each time a reader comes into or goes out of range, until the scan is stopped or its timeout (in seconds, 0 for
// none) ends it; connecting links one
// (it must be in range), and a linked reader answers as a reader would: its device info (serial, battery,
// firmware), card insertion and removal, low battery, losing the link (dropLink, or taken out of range), and firmware
// updates (progress, success, failure, cancel), and reading a card when asked (presentCardWhenAsked has the
// customer insert a Visa test card, then take it back when the reader says so). It calls its
// listener on its own thread, as the vendor SDK calls from its own.
package com.stripe.bbpos.bbdevice;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.graphics.Rect;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public class BBDeviceController {
  public enum DisconnectReason { REQUESTED, LINK_LOSS, POWER_OFF, LOW_BATTERY, UNKNOWN }

  public enum ReadRSSIResult { SUCCESS, FAILURE }

  public enum BatteryStatus { LOW, CRITICALLY_LOW }

  public enum CheckCardResult { INSERTED_CARD, CARD_REMOVED, TAP_CARD_DETECTED }

  public enum Error { DEVICE_NOT_FOUND, DEVICE_BUSY, COMM_ERROR }

  public enum RemoteFirmwareUpdateResult { SUCCESS, FAILURE, CANCELED }

  public enum CheckCardMode { SWIPE_OR_INSERT_OR_TAP }

  public enum DisplayText { REMOVE_CARD, APPROVED, DECLINED }

  /** What the controller tells the SDK. */
  public interface BBDeviceControllerListener {
    void onBTReturnScanResults(List<BluetoothDevice> foundDevices);

    void onBTScanTimeout();

    void onBTScanStopped();

    void onBTConnected(BluetoothDevice bluetoothDevice);

    void onBTDisconnected(DisconnectReason reason, String message);

    void onBTDidUpdateState(int oldState, int newState);

    void onBTRequestPairing();

    void onBTReturnReadRSSIResult(ReadRSSIResult result, int rssi, String message);

    void onSerialConnected();

    void onSerialDisconnected(DisconnectReason reason, String message);

    void onSerialReset(DisconnectReason reason, String message);

    void onBarcodeReaderConnected();

    void onBarcodeReaderDisconnected();

    void onReturnBarcode(String barcode);

    void onReturnDeviceInfo(Hashtable<String, String> deviceInfo);

    void onBatteryLow(BatteryStatus batteryStatus);

    void onReturnCheckCardResult(CheckCardResult result, Hashtable<String, String> decodeData);

    void onError(Error error, String message);

    void onReturnRemoteFirmwareUpdateProgress(double percentage);

    void onReturnRemoteFirmwareUpdateResult(RemoteFirmwareUpdateResult result, String message);

    void onWaitingForCard(CheckCardMode checkCardMode);

    void onReturnCancelCheckCardResult(boolean isSuccess);

    void onRequestDisplayText(DisplayText displayText);
  }

  /** A reader in range: its Bluetooth address and name, serial number and state. */
  private static final class ReaderInRange {
    final String address;
    final String name;
    final String serialNumber;
    volatile int batteryPercentage;
    volatile boolean charging;
    volatile String firmwareVersion = FIRMWARE_VERSION;
    volatile boolean failNextUpdate;
    volatile boolean customerPresentsCard;
    volatile boolean cardInserted;

    ReaderInRange(String address, String name, String serialNumber, int batteryPercentage) {
      this.address = address;
      this.name = name;
      this.serialNumber = serialNumber;
      this.batteryPercentage = batteryPercentage;
    }
  }

  private static final Map<String, ReaderInRange> inRange = new ConcurrentHashMap<>();
  private static final List<BBDeviceController> controllers = new ArrayList<>();
  private static final String FIRMWARE_VERSION = "1.00.03.34-SZZZ_Generic_v45-300001";

  private final BBDeviceControllerListener listener;
  private final ExecutorService callbacks = Executors.newSingleThreadExecutor(r -> new Thread(r, "bbdevice"));
  private volatile ReaderInRange connected;
  private boolean scanning;
  private int scans;
  private volatile String[] scanNames;
  private volatile boolean updateCanceled;
  private volatile boolean waitingForCard;
  private final Map<String, Rect> pinPadButtons = new ConcurrentHashMap<>();

  private BBDeviceController(BBDeviceControllerListener listener) {
    this.listener = listener;
  }

  public static synchronized BBDeviceController getInstance(Context context, BBDeviceControllerListener listener) {
    BBDeviceController controller = new BBDeviceController(listener);
    controllers.add(controller);
    return controller;
  }

  /** Puts a powered-on reader in Bluetooth range; its address is derived from its serial number. */
  public static void placeReaderInRange(String name, String serialNumber, int batteryPercentage) {
    String hex = String.format("%012X", serialNumber.hashCode() & 0xFFFFFFFFL);
    String address = String.join(":", hex.substring(0, 2), hex.substring(2, 4), hex.substring(4, 6),
        hex.substring(6, 8), hex.substring(8, 10), hex.substring(10, 12));
    inRange.put(serialNumber, new ReaderInRange(address, name, serialNumber, batteryPercentage));
    controllersSnapshot().forEach(BBDeviceController::reportScan);
  }

  /** Takes a reader out of range: a controller linked to it loses the link. */
  public static void takeReaderOutOfRange(String serialNumber) {
    ReaderInRange reader = inRange.remove(serialNumber);
    for (BBDeviceController controller : controllersSnapshot()) {
      if (reader != null && controller.connected == reader) {
        controller.connected = null;
        controller.callbacks.execute(() -> controller.listener.onBTDisconnected(DisconnectReason.LINK_LOSS, "link lost"));
      }
    }
    controllersSnapshot().forEach(BBDeviceController::reportScan);
  }

  /** The reader's next firmware update fails half way (the reader keeps its firmware). */
  public static void failNextFirmwareUpdate(String serialNumber) {
    ReaderInRange reader = inRange.get(serialNumber);
    if (reader != null) {
      reader.failNextUpdate = true;
    }
  }

  /** The link to a reader drops while it stays in range (interference): it can be linked again. */
  public static void dropLink(String serialNumber) {
    ReaderInRange reader = inRange.get(serialNumber);
    for (BBDeviceController controller : controllersSnapshot()) {
      if (reader != null && controller.connected == reader) {
        controller.connected = null;
        controller.callbacks.execute(() -> controller.listener.onBTDisconnected(DisconnectReason.LINK_LOSS, "link lost"));
      }
    }
  }

  /** The reader's battery drains or charges; at 10% or less a linked reader warns of low battery. */
  public static void setBatteryPercentage(String serialNumber, int batteryPercentage) {
    ReaderInRange reader = inRange.get(serialNumber);
    if (reader == null) {
      return;
    }
    reader.batteryPercentage = batteryPercentage;
    for (BBDeviceController controller : controllersSnapshot()) {
      if (controller.connected == reader && batteryPercentage <= 10) {
        BatteryStatus status = batteryPercentage <= 5 ? BatteryStatus.CRITICALLY_LOW : BatteryStatus.LOW;
        controller.callbacks.execute(() -> controller.listener.onBatteryLow(status));
      }
    }
  }

  /** A customer inserts (or takes back) a card in the reader; a reader waiting for a card reads it. */
  public static void insertCard(String serialNumber, boolean inserted) {
    ReaderInRange reader = inRange.get(serialNumber);
    if (reader == null) {
      return;
    }
    reader.cardInserted = inserted;
    for (BBDeviceController controller : controllersSnapshot()) {
      if (controller.connected == reader) {
        CheckCardResult result = inserted ? CheckCardResult.INSERTED_CARD : CheckCardResult.CARD_REMOVED;
        Hashtable<String, String> decodeData = new Hashtable<>();
        if (inserted && controller.waitingForCard) {
          controller.waitingForCard = false;
          decodeData.putAll(TEST_CARD);
        }
        controller.callbacks.execute(() -> controller.listener.onReturnCheckCardResult(result, decodeData));
      }
    }
  }

  /** From now on, when the reader asks for a card the customer inserts a Visa test card. */
  public static void presentCardWhenAsked(String serialNumber, boolean presents) {
    ReaderInRange reader = inRange.get(serialNumber);
    if (reader != null) {
      reader.customerPresentsCard = presents;
    }
  }

  private static final Map<String, String> TEST_CARD = Map.of(
      "maskedPAN", "424242XXXXXX4242", "cardBrand", "visa", "expiryDate", "3012", "readMethod", "contact_emv");

  private static synchronized List<BBDeviceController> controllersSnapshot() {
    return new ArrayList<>(controllers);
  }

  private static BluetoothDevice device(ReaderInRange reader) {
    return BluetoothAdapter.getDefaultAdapter().getRemoteDevice(reader.address);
  }

  /** The name a found device advertises (the stand-in's radio knows it; the device object may not). */
  public static String getDeviceName(BluetoothDevice device) {
    for (ReaderInRange reader : inRange.values()) {
      if (reader.address.equals(device.getAddress())) {
        return reader.name;
      }
    }
    return null;
  }

  public void startBTScan(String[] deviceNames, int scanTimeout) {
    int scan;
    synchronized (this) {
      scan = ++scans;
      scanning = true;
      scanNames = deviceNames;
    }
    reportScan();
    if (scanTimeout > 0) {
      CompletableFuture.delayedExecutor(scanTimeout, TimeUnit.SECONDS, callbacks).execute(() -> {
        if (endScan(scan)) {
          listener.onBTScanTimeout();
        }
      });
    }
  }

  /** While scanning, reports the readers in range with the names asked for. */
  private void reportScan() {
    List<BluetoothDevice> found = new ArrayList<>();
    String[] deviceNames = scanNames;
    for (ReaderInRange reader : inRange.values()) {
      boolean wanted = deviceNames == null;
      for (String prefix : deviceNames == null ? new String[0] : deviceNames) {
        wanted |= reader.name.startsWith(prefix);
      }
      if (wanted) {
        found.add(device(reader));
      }
    }
    synchronized (this) {
      if (scanning) {
        callbacks.execute(() -> listener.onBTReturnScanResults(found));
      }
    }
  }

  /** Ends the scan if it is still the one running. */
  private synchronized boolean endScan(int scan) {
    boolean ended = scanning && scans == scan;
    if (ended) {
      scanning = false;
    }
    return ended;
  }

  public synchronized void stopBTScan() {
    if (endScan(scans)) {
      callbacks.execute(listener::onBTScanStopped);
    }
  }

  public void connectBT(BluetoothDevice bluetoothDevice) {
    ReaderInRange reader = null;
    for (ReaderInRange candidate : inRange.values()) {
      if (candidate.address.equals(bluetoothDevice.getAddress())) {
        reader = candidate;
      }
    }
    if (reader == null) {
      callbacks.execute(() -> listener.onError(Error.DEVICE_NOT_FOUND, "Device not in range"));
      return;
    }
    connected = reader;
    callbacks.execute(() -> listener.onBTConnected(bluetoothDevice));
  }

  public void disconnectBT() {
    if (connected != null) {
      connected = null;
      callbacks.execute(() -> listener.onBTDisconnected(DisconnectReason.REQUESTED, "disconnect requested"));
    }
  }

  /** Answers with the linked reader's device info. */
  public void getDeviceInfo() {
    ReaderInRange reader = connected;
    if (reader == null) {
      callbacks.execute(() -> listener.onError(Error.COMM_ERROR, "No device connected"));
      return;
    }
    Hashtable<String, String> info = new Hashtable<>();
    info.put("serialNumber", reader.serialNumber);
    info.put("bID", reader.name);
    info.put("batteryPercentage", String.valueOf(reader.batteryPercentage));
    info.put("isCharging", String.valueOf(reader.charging));
    info.put("firmwareVersion", reader.firmwareVersion);
    callbacks.execute(() -> listener.onReturnDeviceInfo(info));
  }

  /** Installs firmware version on the linked reader, reporting progress in five steps; it can be canceled. */
  public void startRemoteFirmwareUpdate(String version) {
    ReaderInRange reader = connected;
    if (reader == null) {
      callbacks.execute(() -> listener.onError(Error.COMM_ERROR, "No device connected"));
      return;
    }
    updateCanceled = false;
    callbacks.execute(() -> {
      for (int step = 1; step <= 5; step++) {
        if (updateCanceled) {
          listener.onReturnRemoteFirmwareUpdateResult(RemoteFirmwareUpdateResult.CANCELED, "update canceled");
          return;
        }
        if (step == 3 && reader.failNextUpdate) {
          reader.failNextUpdate = false;
          listener.onReturnRemoteFirmwareUpdateResult(RemoteFirmwareUpdateResult.FAILURE, "firmware image rejected");
          return;
        }
        listener.onReturnRemoteFirmwareUpdateProgress(step * 20.0);
        try {
          Thread.sleep(50);
        } catch (InterruptedException e) {
          Thread.currentThread().interrupt();
        }
      }
      reader.firmwareVersion = version;
      listener.onReturnRemoteFirmwareUpdateResult(RemoteFirmwareUpdateResult.SUCCESS, "");
    });
  }

  public void cancelRemoteFirmwareUpdate() {
    updateCanceled = true;
  }

  /** Asks the customer for a card; the card read comes back as onReturnCheckCardResult with its data. */
  public void checkCard(Hashtable<String, Object> data) {
    ReaderInRange reader = connected;
    if (reader == null) {
      callbacks.execute(() -> listener.onError(Error.COMM_ERROR, "No device connected"));
      return;
    }
    waitingForCard = true;
    callbacks.execute(() -> listener.onWaitingForCard(CheckCardMode.SWIPE_OR_INSERT_OR_TAP));
    if (reader.customerPresentsCard) {
      callbacks.execute(() -> insertCard(reader.serialNumber, true));
    }
  }

  public void cancelCheckCard() {
    boolean wasWaiting = waitingForCard;
    waitingForCard = false;
    callbacks.execute(() -> listener.onReturnCancelCheckCardResult(wasWaiting));
  }

  /** The payment's outcome reaches the reader: it tells the customer to take the card back. */
  public void sendOnlineProcessResult(String result) {
    ReaderInRange reader = connected;
    if (reader != null && reader.cardInserted) {
      callbacks.execute(() -> listener.onRequestDisplayText(DisplayText.REMOVE_CARD));
      if (reader.customerPresentsCard) {
        callbacks.execute(() -> insertCard(reader.serialNumber, false));
      }
    }
  }

  public void setPinPadButtons(Hashtable<String, Rect> buttons) {
    pinPadButtons.putAll(buttons);
  }

  public void startSerial() {
    callbacks.execute(listener::onSerialConnected);
  }

  public void stopSerial() {
    callbacks.execute(() -> listener.onSerialDisconnected(DisconnectReason.REQUESTED, "serial stopped"));
  }
}
