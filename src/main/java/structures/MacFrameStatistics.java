/*
 * Holds twelve 64-bit frame and decryption counters in public long fields. The constructor takes
 * them in exactly the declared field order; since every parameter is long, passing two counters in
 * swapped positions still compiles and silently mislabels them.
 */
package structures;

import java.io.Serializable;

public class MacFrameStatistics implements Serializable {
	/**
	 * Counters are signed Java longs, so a source count above Long.MAX_VALUE would appear negative
	 * here.
	 */
	public long ullTransmittedFrameCount;
	public long ullReceivedFrameCount;
	public long ullWEPExcludedCount;
	public long ullTKIPLocalMICFailures;
	public long ullTKIPReplays;
	public long ullTKIPICVErrorCount;
	public long ullCCMPReplays;
	public long ullCCMPDecryptErrors;
	public long ullWEPUndecryptableCount;
	public long ullWEPICVErrorCount;
	/**
	 * Success and failure counts sit side by side; a ratio built from them must handle both being
	 * zero.
	 */
	public long ullDecryptSuccessCount;
	public long ullDecryptFailureCount;
	
	public MacFrameStatistics(long ullTransmittedFrameCount, long ullReceivedFrameCount, long ullWEPExcludedCount,
								long ullTKIPLocalMICFailures, long ullTKIPReplays, long ullTKIPICVErrorCount,
								long ullCCMPReplays, long ullCCMPDecryptErrors, long ullWEPUndecryptableCount,
								long ullWEPICVErrorCount, long ullDecryptSuccessCount, long ullDecryptFailureCount)
	{ 	this.ullTransmittedFrameCount = ullTransmittedFrameCount;
		this.ullReceivedFrameCount = ullReceivedFrameCount;
		this.ullWEPExcludedCount = ullWEPExcludedCount;
		this.ullTKIPLocalMICFailures = ullTKIPLocalMICFailures;
		this.ullTKIPReplays = ullTKIPReplays;
		this.ullTKIPICVErrorCount = ullTKIPICVErrorCount;
		this.ullCCMPReplays = ullCCMPReplays;
		this.ullCCMPDecryptErrors = ullCCMPDecryptErrors;
		this.ullWEPUndecryptableCount = ullWEPUndecryptableCount;
		this.ullWEPICVErrorCount = ullWEPICVErrorCount;
		this.ullDecryptSuccessCount = ullDecryptSuccessCount;
		this.ullDecryptFailureCount = ullDecryptFailureCount;
	}
}
