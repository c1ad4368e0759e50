package com.stripe.jvmcore.httpcerts

/**
 * Roots used as pins; the serial number lets each entry be matched to its certificate and is not
 * read by the pinner, which uses only pin.
 */
internal enum class StripeTlsCertificates(val serialNumber: String, val pin: String) {
  /**
   * A pin is "sha256/" followed by the base64 SHA-256 of the certificate's public key info, the
   * form OkHttp's CertificatePinner takes.
   */
  DIGI_CERT_TLS_ECC384_ROOT_G5(
    serialNumber = "09:e0:93:65:ac:f7:d9:c8:b9:3e:1c:0b:04:2a:2e:f3",
    pin = "sha256/oC+voZLIy4HLE0FVT5wFtxzKKokLDRKY1oNkfJYe+98=",
  ),
  DIGI_CERT_TLS_RSA4096_ROOT_G5(
    serialNumber = "08:f9:b4:78:a8:fa:7e:da:6a:33:37:89:de:7c:cf:8a",
    pin = "sha256/ape1HIIZ6T5d7GS61YBs3rD4NVvkfnVwELcCRW4Bqv0=",
  ),
  // DigiCert Global Root CA: Serial Number 08:3B:E0:56:90:42:46:B1:A1:75:6A:C9:59:91:C7:4A
  DIGI_CERT_GLOBAL_ROOT_CA(
    serialNumber = "08:3b:e0:56:90:42:46:b1:a1:75:6a:c9:59:91:c7:4a",
    pin = "sha256/r/mIkG3eEpVdm+u/ko/cwxzOMo1bk4TyHIlByibiA5E=",
  ),
  // DigiCert Global Root G2: Serial Number 03:3A:F1:E6:A7:11:A9:A0:BB:28:64:B1:1D:09:FA:E5
  DIGI_CERT_GLOBAL_ROOT_G2(
    serialNumber = "03:3a:f1:e6:a7:11:a9:a0:bb:28:64:b1:1d:09:fa:e5",
    pin = "sha256/i7WTqTvh0OioIruIfFR4kMPnBqrS2rdiVPl/s2uC/CY=",
  ),
  // DigiCert Global Root G3: Serial Number 05:55:56:bc:f2:5e:a4:35:35:c3:a4:0f:d5:ab:45:72
  DIGI_CERT_GLOBAL_ROOT_G3(
    serialNumber = "05:55:56:bc:f2:5e:a4:35:35:c3:a4:0f:d5:ab:45:72",
    pin = "sha256/uUwZgwDOxcBXrQcntwu+kYFpkiVkOaezL0WYEZ3anJc=",
  ),
  // DigiCert High Assurance EV Root CA: Serial Number 02:AC:5C:26:6A:0B:40:9B:8F:0B:79:F2:AE:46:25:77
  DIGI_CERT_HIGH_ASSURANCE_EV_ROOT_CA(
    serialNumber = "02:ac:5c:26:6a:0b:40:9b:8f:0b:79:f2:ae:46:25:77",
    pin = "sha256/WoiWRyIOVNa9ihaBciRSC7XHjliYS9VwUGOIud4PB18=",
  ),
  // GlobalSign Root CA - R3: Serial Number 04:00:00:00:00:01:21:58:53:08:a2
  GLOBAL_SIGN_ROOT_CA_R3(
    serialNumber = "04:00:00:00:00:01:21:58:53:08:a2",
    pin = "sha256/cGuxAXyFXFkWm61cF4HPWX8S0srS9j0aSqN0k4AP+4A=",
  ),
  // GlobalSign Root CA - R6: Serial Number 45:e6:bb:03:83:33:c3:85:65:48:e6:ff:45:51
  GLOBAL_SIGN_ROOT_CA_R6(
    serialNumber = "45:e6:bb:03:83:33:c3:85:65:48:e6:ff:45:51",
    pin = "sha256/aCdH+LpiG4fN07wpXtXKvOciocDANj0daLOJKNJ4fx4=",
  ),
  // GlobalSign ECC Root CA - R5 / root-r5: Serial Number 60:59:49:e0:26:2e:bb:55:f9:0a:77:8a:71:f9:4a:d8:6c
  GLOBAL_SIGN_ROOT_CA_ECC_R5(
    serialNumber = "60:59:49:e0:26:2e:bb:55:f9:0a:77:8a:71:f9:4a:d8:6c",
    pin = "sha256/fg6tdrtoGdwvVFEahDVPboswe53YIFjqbABPAdndpd8=",
  ),
  /**
   * Serial numbers are stored in lower case with colon-separated bytes, matching the other
   * entries.
   */
  DIGI_CERT_ASSURED_ID_ROOT_G2(
    // 0B:93:1C:3A:D6:39:67:EA:67:23:BF:C3:AF:9A:F4:4B
    serialNumber = "0b:93:1c:3a:d6:39:67:ea:67:23:bf:c3:af:9a:f4:4b",
    pin = "sha256/8ca6Zwz8iOTfUpc8rkIPCgid1HQUT+WAbEIAZOFZEik=",
  ),
  /**
   * Removing an entry stops every pinned host from accepting chains that only that root validates.
   */
  DIGI_CERT_ASSURED_ID_ROOT_G3(
    // 0B:A1:5A:FA:1D:DF:A0:B5:49:44:AF:CD:24:A0:6C:EC
    serialNumber = "0b:a1:5a:fa:1d:df:a0:b5:49:44:af:cd:24:a0:6c:ec",
    pin = "sha256/Fe7TOVlLME+M+Ee0dzcdjW/sYfTbKwGvWJ58U7Ncrkw=",
  ),
}
