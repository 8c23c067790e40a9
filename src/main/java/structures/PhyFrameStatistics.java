/*
 * Holds eighteen frame counters as public long fields, set either one argument per field or from a
 * long array in a fixed index order. Both constructors copy the values in unchanged and do no
 * range or sign checks. The fields stay public and mutable after construction, and the class
 * implements Serializable so it can go through Java object serialization.
 */
package structures;

import java.io.Serializable;

public class PhyFrameStatistics implements Serializable{
	public long ullTransmittedFrameCount;              
	public long ullMulticastTransmittedFrameCount;     
	public long ullFailedCount;                        
	public long ullRetryCount;                         
	public long ullMultipleRetryCount;                 
	public long ullMaxTXLifetimeExceededCount;         
	public long ullTransmittedFragmentCount;           
	public long ullRTSSuccessCount;                    
	public long ullRTSFailureCount;                    
	public long ullACKFailureCount;                    
	public long ullReceivedFrameCount;                 
	public long ullMulticastReceivedFrameCount;        
	public long ullPromiscuousReceivedFrameCount;      
	public long ullMaxRXLifetimeExceededCount;         
	public long ullFrameDuplicateCount;                
	public long ullReceivedFragmentCount;              
	public long ullPromiscuousReceivedFragmentCount;   
	public long ullFCSErrorCount;                      
	
	/**
	 * Each parameter goes to the field of the same name, in the same order as the field
	 * declarations, so callers must keep the argument order exact; swapping two longs compiles but
	 * mislabels the counts.
	 */
	public PhyFrameStatistics(long ullTransmittedFrameCount ,
    long ullMulticastTransmittedFrameCount,    
    long ullFailedCount,                       
    long ullRetryCount,                        
    long ullMultipleRetryCount,                
    long ullMaxTXLifetimeExceededCount,        
    long ullTransmittedFragmentCount,          
    long ullRTSSuccessCount,                   
    long ullRTSFailureCount,                   
    long ullACKFailureCount,                   
    long ullReceivedFrameCount,                
    long ullMulticastReceivedFrameCount,       
    long ullPromiscuousReceivedFrameCount,     
    long ullMaxRXLifetimeExceededCount,        
    long ullFrameDuplicateCount,               
    long ullReceivedFragmentCount,             
    long ullPromiscuousReceivedFragmentCount,  
	long ullFCSErrorCount) {
		this.ullTransmittedFrameCount = ullTransmittedFrameCount ;            
        this.ullMulticastTransmittedFrameCount = ullMulticastTransmittedFrameCount   ;  
        this.ullFailedCount = ullFailedCount     ;                          
        this.ullRetryCount = ullRetryCount    ;                             
        this.ullMultipleRetryCount = ullMultipleRetryCount  ;                
        this.ullMaxTXLifetimeExceededCount = ullMaxTXLifetimeExceededCount    ;     
        this.ullTransmittedFragmentCount = ullTransmittedFragmentCount;          
        this.ullRTSSuccessCount = ullRTSSuccessCount   ;                   
        this.ullRTSFailureCount = ullRTSFailureCount     ;                  
        this.ullACKFailureCount = ullACKFailureCount    ;                   
        this.ullReceivedFrameCount = ullReceivedFrameCount    ;              
        this.ullMulticastReceivedFrameCount = ullMulticastReceivedFrameCount   ;       
        this.ullPromiscuousReceivedFrameCount = ullPromiscuousReceivedFrameCount   ;      
        this.ullMaxRXLifetimeExceededCount = ullMaxRXLifetimeExceededCount       ; 
        this.ullFrameDuplicateCount = ullFrameDuplicateCount  ;               
        this.ullReceivedFragmentCount = ullReceivedFragmentCount    ;          
        this.ullPromiscuousReceivedFragmentCount = ullPromiscuousReceivedFragmentCount  ;  
        this.ullFCSErrorCount =	ullFCSErrorCount;					
    }
	/**
	 * Reads indices 0 through 17 in field declaration order, so data[0] becomes
	 * ullTransmittedFrameCount, data[9] becomes ullACKFailureCount and data[17] becomes
	 * ullFCSErrorCount. An array shorter than 18 throws ArrayIndexOutOfBoundsException and a null
	 * array throws NullPointerException, so no object is produced. Entries past index 17 are
	 * ignored. Any change to field order here must match the producer of the array.
	 */
	public PhyFrameStatistics(long[] data){
		this.ullTransmittedFrameCount = data[0] ;            
        this.ullMulticastTransmittedFrameCount = data[1];  
        this.ullFailedCount = data[2];                          
        this.ullRetryCount = data[3];                             
        this.ullMultipleRetryCount = data[4] ;                
        this.ullMaxTXLifetimeExceededCount = data[5] ;         
        this.ullTransmittedFragmentCount = data[6];          
        this.ullRTSSuccessCount = data[7];                   
        this.ullRTSFailureCount = data[8] ;                    
        this.ullACKFailureCount = data[9] ;                   
        this.ullReceivedFrameCount = data[10];               
        this.ullMulticastReceivedFrameCount = data[11];        
        this.ullPromiscuousReceivedFrameCount = data[12] ;      
        this.ullMaxRXLifetimeExceededCount = data[13] ;        
        this.ullFrameDuplicateCount = data[14];              
        this.ullReceivedFragmentCount = data[15] ;            
        this.ullPromiscuousReceivedFragmentCount = data[16] ;  
		this.ullFCSErrorCount = data[17];			
	}
}
