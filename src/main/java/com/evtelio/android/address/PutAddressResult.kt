/*
 * Builds an address body from the edit form's current values and sends it through the address
 * repository. On success it records the returned address as the selection for this screen's
 * address type.
 */
package com.evtelio.android.address

import com.evtelio.android.api.AddressBody
import com.evtelio.android.api.Resource
import com.evtelio.android.model.Address

/** Updates the address when an id is known, otherwise (or if the update gives no result) adds it. */
suspend fun EditAddressFragment.ViewModel.putAddressResult(): Resource<Address> {
  val firstName = firstName.value
  val lastName = lastName.value
  val address1 = address1.value
  val address2 = address2.value
  val city = city.value
  val state = state
  val postalCode = zipCode.value
  val country = country
  // Checkbox flags that were never set are sent as false rather than null.
  val shipTo = shipTo.value ?: false
  val shipFrom = shipFrom.value ?: false
  val legal = legal.value ?: false
  val address = AddressBody.NewAddress(postalCode, AddressBody.NewAddress.Flags(shipTo, shipFrom, legal), country,
      firstName, lastName, address1, address2, city, state)

  val response = id?.let { addressRepo.updateAddress(it.toLong(), AddressBody(address)) }
      ?: addressRepo.addAddress(AddressBody(address))
  // Failed or pending results are returned unchanged, and the selection is left as it was.
  if (response.status == Resource.Status.SUCCESS) {
    addressViewModel.select(response.data!!, addressType)
  }
  return response
}
