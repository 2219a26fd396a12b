/*
 * Maps an Int offset to a p1.s_2 built by lq.i_2.l from two t0_2 lookups on the stored text.
 */
package app.text.selection

import c0.t0_2

internal class ParagraphBoundaryReference(
        private val text: String
)  : (Int) -> p1.s_2
        {

    override operator fun invoke(offset: Int): p1.s_2 {
        return lq.i_2.l(
                t0_2.f(offset, text),
                t0_2.c(offset, text))
    }
}
