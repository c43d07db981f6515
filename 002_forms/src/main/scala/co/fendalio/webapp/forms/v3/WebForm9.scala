/*
 * Groups nine typed fields into one form whose value is a nine-element tuple, hooking into
 * BaseWebForm. fieldsSeq sets the order, seqToTuple turns a positional sequence back into the
 * tuple using that order, and widgetsHTML renders every field's control, prefilled when a tuple is
 * given.
 */
package co.fendalio.webapp.forms.v3

import scala.xml.NodeSeq

case class WebForm9[FieldT[X] <: Field[X], A, B, C, D, E, F, G, H, I](fieldA: FieldT[A], fieldB: FieldT[B], fieldC: FieldT[C], fieldD: FieldT[D], fieldE: FieldT[E], fieldF: FieldT[F], fieldG: FieldT[G], fieldH: FieldT[H], fieldI: FieldT[I]) extends BaseWebForm[FieldT, (A, B, C, D, E, F, G, H, I)] {

  protected def fieldsSeq = Seq(fieldA, fieldB, fieldC, fieldD, fieldE, fieldF, fieldG, fieldH, fieldI)

  /**
   * Reordering fieldsSeq requires reordering these indices, since s(8) must hold the value for
   * fieldI.
   */
  override protected def seqToTuple(s: Seq[_]) =
    (s(0).asInstanceOf[A], s(1).asInstanceOf[B], s(2).asInstanceOf[C], s(3).asInstanceOf[D], s(4).asInstanceOf[E], s(5).asInstanceOf[F], s(6).asInstanceOf[G], s(7).asInstanceOf[H], s(8).asInstanceOf[I])

  protected def widgetsHTML(values: Option[(A, B, C, D, E, F, G, H, I)]): Seq[NodeSeq] = {
    // Wraps each tuple element in Some; a missing tuple becomes nine Nones, so all controls render
    // blank.
    val vs = values.map(t => (Some(t._1), Some(t._2), Some(t._3), Some(t._4), Some(t._5), Some(t._6), Some(t._7), Some(t._8), Some(t._9))).getOrElse(None, None, None, None, None, None, None, None, None)
    Seq(
      fieldA.control.html(vs._1),
      fieldB.control.html(vs._2),
      fieldC.control.html(vs._3),
      fieldD.control.html(vs._4),
      fieldE.control.html(vs._5),
      fieldF.control.html(vs._6),
      fieldG.control.html(vs._7),
      fieldH.control.html(vs._8),
      fieldI.control.html(vs._9)
    )
  }
}
