/* Stand-in for the Gensee live/VOD SDK (vendor jar, served by no registry): a data object the callbacks carry; the stand-in never fills one. */
package com.gensee.pdu;

public class PduPage implements java.io.Serializable {
}
