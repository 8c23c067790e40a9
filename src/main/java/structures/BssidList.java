/*
 * Groups an NDIS object header with a BSSID count and entries; ConnectionParameters carries one as
 * desiredBssidList.
 */
package structures;

import java.io.Serializable;

public class BssidList implements Serializable {

	public NdisObjectHeader header;
	public int totalNumOfEntries;
	public char[][] bssids;
	
	public BssidList(NdisObjectHeader header, int totalNumOfEntries, char[][] bssids)
	{ 	this.header = header;
		this.totalNumOfEntries = totalNumOfEntries;
		this.bssids = bssids;
	}
}
