/*
 * Groups three long counters with unicast and multicast MacFrameStatistics and an array of
 * PhyFrameStatistics, all assigned unchanged by the one constructor. The nested objects and the
 * array are shared by reference, so later changes made through the caller's references show up
 * here.
 */
package structures;

import java.io.Serializable;

public class Statistics implements Serializable{
	public long ullFourWayHandshakeFailures; 
	public long ullTKIPCounterMeasuresInvoked; 
	public long ullReserved; 
	public MacFrameStatistics MacUcastCounters; 
	public MacFrameStatistics MacMcastCounters; 
	public PhyFrameStatistics[] PhyCounters; 
	
	public Statistics(long ullFourWayHandshakeFailures ,
	long ullTKIPCounterMeasuresInvoked,
	long ullReserved ,
	MacFrameStatistics MacUcastCounters,
	MacFrameStatistics MacMcastCounters,
	PhyFrameStatistics[] PhyCounters){
		
		this.ullFourWayHandshakeFailures = ullFourWayHandshakeFailures;
		this.ullTKIPCounterMeasuresInvoked = ullTKIPCounterMeasuresInvoked;
		this.ullReserved = ullReserved ;
		this.MacUcastCounters= MacUcastCounters;
		this.MacMcastCounters= MacMcastCounters;
		this.PhyCounters= PhyCounters;
	}
}
