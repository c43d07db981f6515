/*
 * Groups eight typed fields into one form whose value is an eight-element tuple, hooking into
 * BaseWebForm. fieldsSeq fixes the field order, seqToTuple rebuilds the tuple in that same order,
 * and widgetsHTML renders each control with an optional prefilled value.
 */
package co.fendalio.webapp.forms.v3

import scala.xml.NodeSeq

case class WebForm8[FieldT[X] <: Field[X], A, B, C, D, E, F, G, H](fieldA: FieldT[A], fieldB: FieldT[B], fieldC: FieldT[C], fieldD: FieldT[D], fieldE: FieldT[E], fieldF: FieldT[F], fieldG: FieldT[G], fieldH: FieldT[H]) extends BaseWebForm[FieldT, (A, B, C, D, E, F, G, H)] {

  protected def fieldsSeq = Seq(fieldA, fieldB, fieldC, fieldD, fieldE, fieldF, fieldG, fieldH)

  /**
   * Element i of s must belong to the i-th entry of fieldsSeq; a sequence shorter than eight
   * throws on indexing.
   */
  override protected def seqToTuple(s: Seq[_]) =
    (s(0).asInstanceOf[A], s(1).asInstanceOf[B], s(2).asInstanceOf[C], s(3).asInstanceOf[D], s(4).asInstanceOf[E], s(5).asInstanceOf[F], s(6).asInstanceOf[G], s(7).asInstanceOf[H])

  protected def widgetsHTML(values: Option[(A, B, C, D, E, F, G, H)]): Seq[NodeSeq] = {
    // Without a tuple, every control receives None and renders unfilled.
    val vs = values.map(t => (Some(t._1), Some(t._2), Some(t._3), Some(t._4), Some(t._5), Some(t._6), Some(t._7), Some(t._8))).getOrElse(None, None, None, None, None, None, None, None)
    Seq(
      fieldA.control.html(vs._1),
      fieldB.control.html(vs._2),
      fieldC.control.html(vs._3),
      fieldD.control.html(vs._4),
      fieldE.control.html(vs._5),
      fieldF.control.html(vs._6),
      fieldG.control.html(vs._7),
      fieldH.control.html(vs._8)
    )
  }
}
