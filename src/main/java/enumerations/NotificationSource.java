/*
 * Maps notification sources to explicit bit codes and back.
 */
package enumerations;

public enum NotificationSource
{
	none    (0x00000000),
    /**
     * all sets the low 16 bits, so it covers the acm, msm, security and ihv bits (0x8, 0x10, 0x20,
     * 0x40).
     */
    all     (0x0000ffff),
    acm     (0x00000008),
    msm     (0x00000010),
    security(0x00000020),
    ihv     (0x00000040);
	
    private int value;
    private NotificationSource(int value) { this.value = value; }
    public int fixedOrdinal() { return this.value; }
	/**
	 * Only exact codes match, so a combined mask such as 0x18 (acm plus msm) returns null.
	 */
	public static NotificationSource fixedValueOf(int i){
		NotificationSource r = null;
		for(int k = 0 ; k < NotificationSource.values().length && r == null ; k ++)
			if(i == NotificationSource.values()[k].fixedOrdinal())
				r = NotificationSource.values()[k];
		return r;
	} 
}
