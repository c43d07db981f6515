/*
 * Bundles twelve typed fields into one form whose value is a 12-tuple, the value type it passes to
 * BaseWebForm. fieldsSeq lists the fields in a fixed order, seqToTuple rebuilds the typed tuple
 * from a sequence in that same order, and widgetsHTML renders every field's control, optionally
 * prefilled. All three methods must keep the same positions: index 0 is fieldA, A and _1, through
 * index 11, which is fieldL, L and _12.
 */
package co.fendalio.webapp.forms.v3

import scala.xml.NodeSeq

/** A form with 12 "top-level" fields. */
case class WebForm12[FieldT[X] <: Field[X], A, B, C, D, E, F, G, H, I, J, K, L](fieldA: FieldT[A],
                                                                               fieldB: FieldT[B],
                                                                               fieldC: FieldT[C],
                                                                               fieldD: FieldT[D],
                                                                               fieldE: FieldT[E],
                                                                               fieldF: FieldT[F],
                                                                               fieldG: FieldT[G],
                                                                               fieldH: FieldT[H],
                                                                               fieldI: FieldT[I],
                                                                               fieldJ: FieldT[J],
                                                                               fieldK: FieldT[K],
                                                                               fieldL: FieldT[L])
  extends BaseWebForm[FieldT, (A, B, C, D, E, F, G, H, I, J, K, L)]
{

  /**
   * This order sets the index each field's value must have in the sequence given to seqToTuple.
   */
  protected def fieldsSeq = Seq(fieldA, fieldB, fieldC, fieldD, fieldE, fieldF, fieldG, fieldH, fieldI, fieldJ, fieldK,
    fieldL)

  /**
   * The casts to the type parameters are unchecked, so an element of the wrong type is not caught
   * here. A sequence with fewer than twelve elements throws at the first missing index.
   */
  protected def seqToTuple(s: Seq[_]) =
    (s(0).asInstanceOf[A], s(1).asInstanceOf[B], s(2).asInstanceOf[C], s(3).asInstanceOf[D], s(4).asInstanceOf[E],
      s(5).asInstanceOf[F], s(6).asInstanceOf[G], s(7).asInstanceOf[H], s(8).asInstanceOf[I], s(9).asInstanceOf[J],
      s(10).asInstanceOf[K], s(11).asInstanceOf[L])

  protected def widgetsHTML(values: Option[(A, B, C, D, E, F, G, H, I, J, K, L)]): Seq[NodeSeq] = {
    // Spreads the tuple into twelve Options, one per control; with no values every control gets
    // None.
    val vs = values.map(vs =>
      (Some(vs._1), Some(vs._2), Some(vs._3), Some(vs._4), Some(vs._5), Some(vs._6), Some(vs._7), Some(vs._8),
        Some(vs._9), Some(vs._10), Some(vs._11), Some(vs._12))).
      getOrElse((None, None, None, None, None, None, None, None, None, None, None, None))

    // Returns one NodeSeq per field, in the same order as fieldsSeq.
    Seq(fieldA.control.html(vs._1), fieldB.control.html(vs._2), fieldC.control.html(vs._3),
      fieldD.control.html(vs._4), fieldE.control.html(vs._5), fieldF.control.html(vs._6),
      fieldG.control.html(vs._7), fieldH.control.html(vs._8), fieldI.control.html(vs._9),
      fieldJ.control.html(vs._10), fieldK.control.html(vs._11), fieldL.control.html(vs._12))
  }
}
