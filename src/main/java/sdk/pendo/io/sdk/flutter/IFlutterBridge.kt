package sdk.pendo.io.sdk.flutter

/** The Flutter plugin's bridge, handed to the SDK in the options' additionalOptions["flutterBridge"]. */
interface IFlutterBridge
