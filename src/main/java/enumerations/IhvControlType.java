/*
 * Maps service to 0 and driver to 1 by position and back; any other integer gives null.
 */
package enumerations;

public enum IhvControlType {
	service,
	driver;

	public int fixedOrdinal(){return this.ordinal();}
	public static IhvControlType fixedValueOf(int i){
		IhvControlType r = null;
		for(int k = 0 ; k < values().length && r == null ; k ++)
			if(i == values()[k].fixedOrdinal())
				r = values()[k];
		return r;
	}
	
}
