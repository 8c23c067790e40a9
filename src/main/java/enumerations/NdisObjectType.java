/*
 * Maps object types to fixed one-byte codes from 0x80 to 0xAE and back, using a linear search over
 * the constants. The codes are set explicitly, not derived from position, so constants can be
 * reordered without changing any code. Two constants share a code, and one code in the range has
 * no constant, which affects what the reverse lookup returns.
 */
package enumerations;

public enum NdisObjectType {
	/**
	 * Default holds the lowest code, 0x80; every other constant sits above it.
	 */
	Default                                     (0x80), 
	miniport_init_parameters                    (0x81),
	/**
	 * No constant uses 0x82, so fixedValueOf(0x82) returns null.
	 */
	sg_dma_description                          (0x83),
	miniport_interrupt                          (0x84),
	device_object_attributes                    (0x85),
	bind_parameters                             (0x86),
	open_parameters                             (0x87),
	rss_capabilities                            (0x88), // For more info, see OID_GEN_RECEIVE_SCALE_CAPABILITIES.
	rss_parameters                              (0x89),
	miniport_driver_characteristics             (0x8a),
	filter_driver_characteristics               (0x8b),
	filter_partial_characteristics              (0x8c),
	filter_attributes                           (0x8d),
	client_chimney_offload_generic_characteristics(0x8e),
	provider_chimney_offload_generic_characteristics(0x8f),
	co_protocol_characteristics                 (0x90),
	co_miniport_characteristics                 (0x91),
	miniport_pnp_characteristics                (0x92),
	client_chimney_offload_characteristics      (0x93),
	provider_chimney_offload_characteristics    (0x94),
	protocol_driver_characteristics             (0x95),
	/**
	 * request_ex and oid_request both use 0x96; since request_ex is declared first, the reverse
	 * lookup of 0x96 yields request_ex and never oid_request.
	 */
	request_ex                                  (0x96),
	oid_request                                 (0x96), // See NDIS_OID_REQUEST
	timer_characteristics                       (0x97),
	status_indication                           (0x98),
	filter_attach_parameters                    (0x99),
	filter_pause_parameters                     (0x9A),
	filter_restart_parameters                   (0x9B),
	port_characteristics                        (0x9C), // See NDIS_PORT_CHARACTERISTICS.
	port_state                                  (0x9D),
	miniport_adapter_registration_attributes    (0x9E),
	miniport_adapter_general_attributes         (0x9F),
	miniport_adapter_offload_attributes         (0xA0),
	miniport_adapter_native_802_11_attributes   (0xA1), // See NDIS_MINIPORT_ADAPTER_NATIVE_802_11_ATTRIBUTES.
	restart_general_attributes                  (0xA2),
	protocol_restart_parameters                 (0xA3),
	miniport_add_device_registration_attributes (0xA4),
	co_call_manager_optional_handlers           (0xA5),
	co_client_optional_handlers                 (0xA6),
	offload                                     (0xA7),
	offload_encapsulation                       (0xA8),
	configuration_object                        (0xA9),
	driver_wrapper_object                       (0xAA),
	reserved                                    (0xAB),
	nsi_network_rw_struct                       (0xAC), // See NDIS_NETWORK_BINARY_PROPERTIES.
	nsi_compartment_rw_struct                   (0xAD), // See NDIS_COMPARTMENT_BINARY_PROPERTIES.
	nsi_interface_persist_rw_struct             (0xAE); // See NDIS_INTERFACE_BINARY_PROPERTIES.

    private int value;
    private NdisObjectType(int value) { this.value = value; }
    public int fixedOrdinal() { return this.value; }
	/**
	 * Returns the first constant in declaration order whose code equals i, or null when none does;
	 * for example 0xA1 yields miniport_adapter_native_802_11_attributes and 0xAF yields null.
	 */
	public static NdisObjectType fixedValueOf(int i){
		NdisObjectType r = null;
		// The r == null test stops the loop at the first match, which is what makes duplicate
		// codes resolve to the earlier constant; values() returns a new array on each call.
		for(int k = 0 ; k < NdisObjectType.values().length && r == null ; k ++)
			if(i == NdisObjectType.values()[k].fixedOrdinal())
				r = NdisObjectType.values()[k];
		return r;
	} 
	
}
