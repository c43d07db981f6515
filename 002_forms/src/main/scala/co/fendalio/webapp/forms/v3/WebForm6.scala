/*
 * Binds six typed fields into one form valued as an (A, B, C, D, E, F) tuple, giving BaseWebForm
 * an ordered field list, a positional sequence-to-tuple conversion and per-field widget HTML, all
 * in one A-to-F order.
 */
package co.fendalio.webapp.forms.v3

import scala.xml.NodeSeq

case class WebForm6[FieldT[X] <: Field[X], A, B, C, D, E, F](fieldA: FieldT[A],
                                                             fieldB: FieldT[B],
                                                             fieldC: FieldT[C],
                                                             fieldD: FieldT[D],
                                                             fieldE: FieldT[E],
                                                             fieldF: FieldT[F]
                                                            ) extends BaseWebForm[FieldT, (A, B, C, D, E, F)] {

  protected override def fieldsSeq: Seq[FieldT[_ >: F with E with D with C with B with A]] =
    List(fieldA, fieldB, fieldC, fieldD, fieldE, fieldF)

  /**
   * Index 0 becomes A through index 5 as F, mirroring fieldsSeq; casts to type parameters go
   * unchecked under erasure, and fewer than six elements throw IndexOutOfBoundsException.
   */
  protected def seqToTuple(s: Seq[_]): (A, B, C, D, E, F) = {
    (s(0).asInstanceOf[A], s(1).asInstanceOf[B], s(2).asInstanceOf[C],
      s(3).asInstanceOf[D], s(4).asInstanceOf[E], s(5).asInstanceOf[F])
  }

  protected def widgetsHTML(values: Option[(A, B, C, D, E, F)]): Seq[NodeSeq] = {
    // No tuple means every control renders from None.
    val vs = values.map(v => {
      (Some(v._1), Some(v._2), Some(v._3), Some(v._4), Some(v._5), Some(v._6))
    }).getOrElse((None, None, None, None, None, None))
    List(fieldA.control.html(vs._1), fieldB.control.html(vs._2),
      fieldC.control.html(vs._3), fieldD.control.html(vs._4),
      fieldE.control.html(vs._5), fieldF.control.html(vs._6))
  }
}
