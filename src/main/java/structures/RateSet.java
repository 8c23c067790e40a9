/*
 * Holds two int arrays, basic and non-basic rates, storing the caller's array references as given.
 */
package structures;

import java.io.Serializable;

public class RateSet implements Serializable{
	public int[] basicRateSet;
	public int[] notBasicRateSet;
	
	public RateSet(int[] basicrateset, int[] notBasicRateSet){
		this.basicRateSet=basicrateset;
		this.notBasicRateSet=notBasicRateSet;
	}
}
