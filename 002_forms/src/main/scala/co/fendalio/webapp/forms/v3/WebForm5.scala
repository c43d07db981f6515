/*
 * Same shape as the smaller forms, widened to five fields whose combined value is (A, B, C, D, E).
 */
package co.fendalio.webapp.forms.v3

import scala.xml.NodeSeq

case class WebForm5[FieldT[X] <: Field[X], A, B, C, D, E](
        fieldA: FieldT[A], fieldB: FieldT[B], fieldC: FieldT[C], fieldD: FieldT[D], fieldE: FieldT[E])
    extends BaseWebForm[FieldT, (A,B,C,D,E)] {

  /**
   * The wildcard's lower bound E with D with C with B with A lets five fields of different types
   * share one list typed by FieldT.
   */
  protected def fieldsSeq: Seq[FieldT[_ >: E with D with C with B with A]] =
    List(fieldA, fieldB, fieldC, fieldD, fieldE)

  /**
   * The casts go by position, so reordering fieldsSeq without changing these indices would pair
   * each value with the wrong type.
   */
  protected def seqToTuple(s: Seq[_]) =
    (s(0).asInstanceOf[A], s(1).asInstanceOf[B], s(2).asInstanceOf[C],
      s(3).asInstanceOf[D], s(4).asInstanceOf[E])

  protected def widgetsHTML(values: Option[(A,B,C,D,E)]): Seq[NodeSeq] = {
    val vs: (Option[A], Option[B], Option[C], Option[D], Option[E]) = values
      .map { vs => (Some(vs._1), Some(vs._2), Some(vs._3), Some(vs._4), Some(vs._5)) }
      .getOrElse { (None, None, None, None, None) }

    List(
      fieldA.control.html(vs._1),
      fieldB.control.html(vs._2),
      fieldC.control.html(vs._3),
      fieldD.control.html(vs._4),
      fieldE.control.html(vs._5)
    )
  }
}
