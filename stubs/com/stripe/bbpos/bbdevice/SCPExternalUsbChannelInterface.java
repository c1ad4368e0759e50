// Stand-in for the card reader vendor SDK (BBPOS BBDevice, relocated under com.stripe.bbpos.bbdevice; no registry
// serves it): the channel through which the vendor controller talks to a reader attached by USB on the app's side.
package com.stripe.bbpos.bbdevice;

public interface SCPExternalUsbChannelInterface {
  enum DisconnectReason { REQUESTED, READER_DISCONNECTED, STAND_DISCONNECTED, READER_RESET, READ_ERROR, WRITE_ERROR }

  /** The outcome of a read or write: an error message, or none. */
  class DeviceResponseData {
    public final String errorMessage;

    public DeviceResponseData() {
      this(null);
    }

    public DeviceResponseData(String errorMessage) {
      this.errorMessage = errorMessage;
    }
  }

  interface DataCompletionInterface {
    void onDataReceived(byte[] data);

    void onCompletion(DeviceResponseData response);
  }

  interface ErrorCompletionInterface {
    void onCompletion(DeviceResponseData response);
  }

  interface DidDisconnectWithReasonInterface {
    void didDisconnectWithReason(DisconnectReason reason);
  }

  void readData(DataCompletionInterface onCompleteCallback);

  void writeData(byte[] data, ErrorCompletionInterface onErrorCallback);

  void disconnectWithReason(DisconnectReason reason);

  void setListener(DidDisconnectWithReasonInterface listener);

  int getVendorId();

  void setVendorId(int id);

  int getProductId();

  void setProductId(int id);

  int getPollingIntervalMs();

  void setPollingIntervalMs(int intervalMs);

  int getPacketSize();

  void setPacketSize(int size);

  int getReadWriteTimeoutMs();

  void setReadWriteTimeoutMs(int timeoutMs);
}
