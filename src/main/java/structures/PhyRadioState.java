/*
 * Pairs a software and a hardware Dot11RadioState, stored exactly as passed; neither is checked,
 * so either may be null.
 */
package structures;

import enumerations.Dot11RadioState;

import java.io.Serializable;

public class PhyRadioState implements Serializable{
	public Dot11RadioState dot11SoftwareRadioState;
	public Dot11RadioState dot11HardwareRadioState;
	
	public PhyRadioState(Dot11RadioState dot11SoftwareRadioState, Dot11RadioState dot11HardwareRadioState){
		this.dot11SoftwareRadioState = dot11SoftwareRadioState;
		this.dot11HardwareRadioState = dot11HardwareRadioState;
	}
}
