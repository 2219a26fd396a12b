/*
 * Names the three check outcome codes, from 48001 to 48003.
 */
package app.payment2

enum class CheckOutcome(val status:Int){
    PASS(48001),
    FAILED(48002),
    UNKNOWN(48003)
    ;
    companion object
}
