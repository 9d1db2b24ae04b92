package waterintake

/** What the add-water dialog does with the entered quantity: log a sip or change the daily goal. */
enum class SipAction {
    AddSip,
    UpdateGoalQuantity
}
